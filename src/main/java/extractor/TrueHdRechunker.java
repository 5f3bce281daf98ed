package extractor;

/** Groups the TrueHD samples of a track for output. */
public final class TrueHdRechunker {
}
