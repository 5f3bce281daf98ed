package app.decode;

/** The value decoders that a reader's settings hold. */
public interface DecoderSet {
}
