/*
 * Decodes event-message samples whose sample MIME type is application/x-emsg. createDecoder
 * returns a lambda that copies the buffer's readable bytes and reads two zero-ended UTF-8 texts
 * through readText, which shares a one-element cursor with it. It then reads two big-endian longs
 * and keeps the remaining bytes as the message data.
 */
package app.account;

import java.nio.ByteBuffer;
import java.util.Arrays;

import app.codec.MetadataDecoder;
import app.lottery.Format;
import app.metadata.EventMessageEntry;
import app.metadata.Metadata;
import app.metadata.MetadataDecoderFactory;
import metadata.EventMessage;

/**
 * The metadata decoders by format: event messages (application/x-emsg: scheme and value, each ended by a zero byte,
 * then the duration and id as 8-byte numbers, then the message data).
 */
public final class AccountManager implements MetadataDecoderFactory {
    public static final String EMSG = "application/x-emsg";

    public boolean supportsFormat(Format format) {
        return EMSG.equals(format.sampleMimeType);
    }

    public MetadataDecoder createDecoder(Format format) {
        if (!supportsFormat(format)) {
            throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + format.sampleMimeType);
        }
        return buffer -> {
            ByteBuffer data = buffer.data;
            // Copies from position to limit, shifted by arrayOffset, so a buffer backed by a
            // larger array is read only within its own window.
            byte[] bytes = Arrays.copyOfRange(data.array(), data.arrayOffset() + data.position(), data.arrayOffset() + data.limit());
            int[] at = {0};
            String scheme = readText(bytes, at);
            String value = readText(bytes, at);
            // Yields null when either text lacks its ending zero byte or fewer than 16 bytes
            // remain for the two numbers.
            if (scheme == null || value == null || bytes.length - at[0] < 16) {
                return null;
            }
            ByteBuffer numbers = ByteBuffer.wrap(bytes, at[0], 16);
            long duration = numbers.getLong();
            long id = numbers.getLong();
            return new Metadata(new EventMessageEntry(new EventMessage(scheme, value, duration, id,
                    Arrays.copyOfRange(bytes, at[0] + 16, bytes.length))));
        };
    }

    /**
     * at[0] is the cursor: the text runs from it up to the next zero byte, and the cursor moves
     * just past that zero. With no zero left it returns null and leaves the cursor where it was.
     */
    private static String readText(byte[] bytes, int[] at) {
        for (int i = at[0]; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                String text = new String(bytes, at[0], i - at[0], java.nio.charset.StandardCharsets.UTF_8);
                at[0] = i + 1;
                return text;
            }
        }
        return null;
    }
}
