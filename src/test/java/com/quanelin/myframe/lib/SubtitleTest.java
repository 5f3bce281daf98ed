/*
 * Round-trips text cues through a Parcel-marshalled CueList bundle and SubtitleDecoder, then feeds
 * hand-built PGS byte streams to DvbSubtitleDecoder. The cue test drives the decoder's buffer
 * cycle in a fixed order: dequeue an input, fill its data and timeUs, queue it, dequeue an output,
 * and release outputs so they can be handed out again. The PGS test checks bitmap size, pixel
 * colours and the cue's position fractions against the display size.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.zip.Deflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.subtitle.dvb.DvbSubtitleDecoder;
import subtitle.Cue;
import subtitle.CueList;
import subtitle.OutputBuffer;
import subtitle.RetryPolicy;
import subtitle.Subtitle;
import subtitle.SubtitleDecoder;

/** Cues through bundles and the cue decoder, and bitmap subtitles from PGS segments. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleTest {
    /**
     * Every argument but text and line is fixed, so two calls with the same pair give cues that
     * compare equal, which the list comparisons rely on.
     */
    private static Cue textCue(String text, float line) {
        return new Cue(text, Layout.Alignment.ALIGN_CENTER, null, null, line, 0, 0, 0.5f, 1,
                Integer.MIN_VALUE, -Float.MAX_VALUE, 0.8f, -Float.MAX_VALUE, true, 0xFF112233, Integer.MIN_VALUE, 0f);
    }

    /**
     * Turns the bundle into the bytes fed to the decoder as sample data; the parcel is recycled
     * once its bytes are taken.
     */
    private static byte[] marshall(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void decodesBundledCuesAndReusesReleasedOutputs() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // This bitmap-only cue with null text sits between the two text cues, yet the decoded list
        // holds just the two text cues in their original order.
        Cue image = new Cue(null, null, null, bitmap, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, 0);
        // Only text cues are bundled.
        byte[] sample = marshall(new CueList(List.of(textCue("hello", 0.9f), image, textCue("world", 0.1f))).toBundle());

        SubtitleDecoder decoder = new SubtitleDecoder();
        OutputBuffer first = null;
        for (int i = 0; i < 3; i++) {
            RetryPolicy input = (RetryPolicy) decoder.dequeueInputBuffer();
            assertNull(decoder.dequeueInputBuffer());
            input.data = ByteBuffer.wrap(sample);
            // Sample times are 1000, 2000 and 3000 µs; the last one shows up later as the reused
            // buffer's event time.
            input.timeUs = 1000 * (i + 1);
            decoder.queueInputBuffer(input);
            OutputBuffer output = (OutputBuffer) decoder.dequeueOutputBuffer();
            if (i < 2) {
                assertNotNull(output);
                // The first output is not released until the third round, so it is the buffer that
                // round gets back.
                first = first == null ? output : first;
                List<?> cues = output.getCues(output.timeUs);
                assertEquals(List.of(textCue("hello", 0.9f), textCue("world", 0.1f)), cues);
                // One microsecond before the sample time the output has no cues, so cues begin at
                // timeUs.
                assertEquals(0, output.getCues(output.timeUs - 1).size());
            } else {
                // Both output buffers are out: none until one is released.
                assertNull(output);
                first.release();
                output = (OutputBuffer) decoder.dequeueOutputBuffer();
                assertSame(first, output);
                // Event 0 is 3000, the third sample's time rather than the 1000 this buffer first
                // held, so the reused buffer was refilled from the new sample.
                assertEquals(3000, output.getEventTime(0));
            }
        }

        RetryPolicy end = (RetryPolicy) decoder.dequeueInputBuffer();
        // A last input with flags set to 4 and no data is queued before release; after release,
        // dequeueing an output throws IllegalStateException.
        end.flags = 4;
        decoder.queueInputBuffer(end);
        decoder.release();
        try {
            decoder.dequeueOutputBuffer();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    /** One PGS display set: a 2x1 object of palette colour 1 at (100, 50) on a 400x200 display. */
    private static void displaySet(ByteArrayOutputStream out, int luma) {
        // Presentation composition segment (type 0x16) of 19 bytes: 0x190 = 400 by 0xC8 = 200,
        // with the object's x and y as the last two 16-bit fields.
        out.writeBytes(new byte[] {0x16, 0, 19, 1, (byte) 0x90, 0, (byte) 0xC8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 100, 0, 50});
        // Palette segment (0x14) of 7 bytes: palette id and version, then entry 1 as luma, Cr 128,
        // Cb 128 and alpha 255.
        out.writeBytes(new byte[] {0x14, 0, 7, 0, 0, 1, (byte) luma, (byte) 128, (byte) 128, (byte) 255});
        // Object segment (0x15) of 13 bytes; the data length 6 covers the 2x1 size (4 bytes) and
        // two run bytes, each one pixel of palette entry 1.
        out.writeBytes(new byte[] {0x15, 0, 13, 0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1});
        // End segment (0x80) with length 0, closing the display set.
        out.writeBytes(new byte[] {(byte) 0x80, 0, 0});
    }

    @Test
    public void decodesPgsDisplaySetsPlainOrCompressed() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        displaySet(stream, 128);
        displaySet(stream, 255);
        byte[] data = stream.toByteArray();

        DvbSubtitleDecoder decoder = new DvbSubtitleDecoder();
        Subtitle subtitle = decoder.decode(data, data.length, false);
        List<?> cues = subtitle.getCues(0);
        // Each display set gives its own cue, the second as whole as the first.
        assertEquals(2, cues.size());
        Cue cue = (Cue) cues.get(0);
        assertEquals(2, cue.bitmap.getWidth());
        // Luma 128 with both chroma bytes at 128 comes out as opaque grey 0xFF808080.
        assertEquals(0xFF808080, cue.bitmap.getPixel(1, 0));
        assertEquals(0.25f, cue.position, 0);
        assertEquals(0.25f, cue.line, 0);
        assertEquals(0.005f, cue.size, 0);
        // The second set's luma 255 gives opaque white, so each set's palette is applied to its
        // own object.
        assertEquals(0xFFFFFFFF, ((Cue) cues.get(1)).bitmap.getPixel(0, 0));

        // The same 102 bytes (two sets of 22+10+16+3) are zlib-deflated, and the decoder still
        // finds both cues when given only the deflated size.
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        byte[] compressed = new byte[200];
        int size = deflater.deflate(compressed);
        assertEquals(2, new DvbSubtitleDecoder().decode(compressed, size, false).getCues(0).size());

        // A cut-off segment gives no cue.
        assertEquals(0, decoder.decode(data, 30, false).getCues(0).size());
    }
}
