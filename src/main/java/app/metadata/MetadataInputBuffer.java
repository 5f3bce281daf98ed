/*
 * A decoder input buffer with a timeUs field, which MetadataRenderer sets to the subsample offset
 * before decoding.
 */
package app.metadata;

import decoder.DecoderInputBuffer;

public final class MetadataInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public MetadataInputBuffer() {
        super(1);
    }
}
