package decoder;

import subtitle.RetryPolicy;

/** A decoder fed through its input buffer: dequeue it, fill it, queue it, then dequeue the output. */
public interface Decoder {
    Object dequeueInputBuffer();

    void queueInputBuffer(RetryPolicy inputBuffer);

    Object dequeueOutputBuffer();

    void flush();

    void release();
}
