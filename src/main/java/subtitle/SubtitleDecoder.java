/*
 * Decodes subtitle samples one at a time through one shared input buffer and a small deque of
 * output buffers. The state field enforces the call order. dequeueInputBuffer moves it from 0 to 1
 * and hands out the buffer, and queueInputBuffer moves it to 2. dequeueOutputBuffer then parses
 * the queued bytes into a CueSubtitle, clears the input and returns state to 0. flush resets state
 * to 0 from anywhere. After release, every call except release and setPositionUs fails its state
 * check.
 */
package subtitle;

import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import com.google.common.collect.ImmutableList;

import assertions.Preconditions;
import data.CurrentRoomHolder;
import pool.BufferPool;

public final class SubtitleDecoder implements PositionAwareDecoder {
    public final BufferPool bufferPool;
    public final ArrayDeque availableOutputBuffers;
    public final RetryPolicy inputBuffer;
    public int state;
    public boolean released;

    public SubtitleDecoder() {
        bufferPool = new BufferPool(22);
        inputBuffer = new RetryPolicy();
        availableOutputBuffers = new ArrayDeque<>();

        // Two output buffers are created up front. Once both are taken, dequeueOutputBuffer
        // returns null until one is back in the deque.
        for (int i = 0; i < 2; i++) {
            availableOutputBuffers.addFirst(new DecoderOutputBuffer(this, 0));
        }

        state = 0;
    }

    /**
     * The position is ignored, and decoding does not depend on it.
     */
    @Override
    public final void setPositionUs(final long value) {
    }

    @Override
    public final void flush() {
        Preconditions.checkState(!SubtitleDecoder.this.released);

        inputBuffer.clear();
        SubtitleDecoder.this.state = 0;
    }

    @Override
    public final void release() {
        released = true;
    }

    @Override
    public final void queueInputBuffer(final RetryPolicy inputBuffer) {
        Preconditions.checkState(!SubtitleDecoder.this.released);

        Preconditions.checkState(SubtitleDecoder.this.state == 1);

        // Only the buffer handed out by dequeueInputBuffer may be queued. The state check runs
        // first, so queueing without a prior dequeue fails even when the right buffer is passed.
        Preconditions.checkArgument(SubtitleDecoder.this.inputBuffer == inputBuffer);

        SubtitleDecoder.this.state = 2;
    }

    @Override
    public final Object dequeueOutputBuffer() {
        Preconditions.checkState(!SubtitleDecoder.this.released);

        // Returns null while nothing is queued or no output buffer is free, leaving the state
        // unchanged so the caller can try again.
        if (SubtitleDecoder.this.state == 2 && !SubtitleDecoder.this.availableOutputBuffers.isEmpty()) {
            final var outputBuffer = (OutputBuffer) SubtitleDecoder.this.availableOutputBuffers.removeFirst();
            final RetryPolicy inputBuffer = SubtitleDecoder.this.inputBuffer;

            // Input carrying flag 4 produces an output with the same flag and no content, and no
            // parsing is done.
            if (inputBuffer.hasFlag(4)) {
                outputBuffer.setFlags(4);
            } else {
                final long timeUs = SubtitleDecoder.this.inputBuffer.timeUs;
                final BufferPool bufferPool = SubtitleDecoder.this.bufferPool;
                final ByteBuffer data = SubtitleDecoder.this.inputBuffer.data;
                Objects.requireNonNull(data);
                final byte[] array = data.array();
                Objects.requireNonNull(bufferPool);
                // The input bytes are read as a marshalled Parcel holding a Bundle whose cue list
                // is stored under key "0", as CueList writes it. A missing list throws NullPointerException.
                final Parcel parcel = Parcel.obtain();
                parcel.unmarshall(array, 0, array.length);
                parcel.setDataPosition(0);
                final Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
                parcel.recycle();
                final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                Objects.requireNonNull(parcelableArrayList);
                final ImmutableList cues = CurrentRoomHolder.fromParcelableList(Cue.CUE_CONVERTER, parcelableArrayList);
                final CueSubtitle content = new CueSubtitle(timeUs, cues);
                // The subtitle and the output buffer are both stamped with the input's timeUs.
                outputBuffer.setContent(SubtitleDecoder.this.inputBuffer.timeUs, content, 0L);
            }

            // Clearing the input and returning to state 0 lets dequeueInputBuffer hand the same
            // buffer out again.
            SubtitleDecoder.this.inputBuffer.clear();
            SubtitleDecoder.this.state = 0;
            return outputBuffer;
        } else {
            return null;
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        Preconditions.checkState(!SubtitleDecoder.this.released);

        if (SubtitleDecoder.this.state != 0) {
            return null;
        } else {
            SubtitleDecoder.this.state = 1;
            return SubtitleDecoder.this.inputBuffer;
        }
    }
}
