package subtitle;

/** A subtitle decoder that decodes each sample's bytes at once into a Subtitle. */
public abstract class SimpleSubtitleDecoder {
    /** Decodes size bytes of data; reset says the decoder's state from earlier samples is to be dropped. */
    public abstract Subtitle decode(byte[] data, int size, boolean reset);
}
