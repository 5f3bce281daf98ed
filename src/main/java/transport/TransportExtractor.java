package transport;

import android.util.SparseArray;

/** A transport-stream extractor's state: the section reader of each PID, the program maps still awaited, its mode. */
public final class TransportExtractor {
    public final SparseArray<SectionReader> payloadReaders = new SparseArray<>();
    public int remainingPmts;
    public int mode;
}
