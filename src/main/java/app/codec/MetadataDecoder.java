package app.codec;

import app.metadata.Metadata;
import app.metadata.MetadataInputBuffer;

/** Decodes one metadata sample; null when it holds nothing to read. */
public interface MetadataDecoder {
    Metadata decode(MetadataInputBuffer buffer);
}
