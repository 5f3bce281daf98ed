package subtitle;

/** An output buffer of a SubtitleDecoder: releasing it gives it back to the decoder for the next output. */
public final class DecoderOutputBuffer extends OutputBuffer {
    public final SubtitleDecoder owner;
    public final int kind;

    public DecoderOutputBuffer(SubtitleDecoder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void release() {
        clear();
        owner.availableOutputBuffers.addFirst(this);
    }
}
