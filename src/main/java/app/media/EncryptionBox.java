package app.media;

/** A track's encryption: whether samples are encrypted, the per-sample IV size (0: the default IV is used) and the default IV. */
public final class EncryptionBox {
    public final boolean encrypted;
    public final int ivSize;
    public final byte[] defaultIv;

    public EncryptionBox(boolean encrypted, int ivSize, byte[] defaultIv) {
        this.encrypted = encrypted;
        this.ivSize = ivSize;
        this.defaultIv = defaultIv;
    }
}
