package decoder;

/** A renderer's decoder counts; callers synchronize on it to see its latest values. */
public final class DecoderStats {
}
