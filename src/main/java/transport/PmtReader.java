package transport;

/** The reader of one program's map table, on its PID. */
public final class PmtReader {
    public final TransportExtractor extractor;
    public final int pid;

    public PmtReader(TransportExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
