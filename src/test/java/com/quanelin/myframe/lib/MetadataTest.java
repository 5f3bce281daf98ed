/*
 * Plays one emsg sample through MetadataRenderer and checks when the decoded event reaches the
 * player's listeners, then checks that the Metadata round-trips through a Parcel. Stream hands out
 * the format, then one sample at 1000 us, then whatever an EmptySampleStream returns. Player is a
 * Renderer with a fixed playback state: no timeline, window 0, no ad and position 0. Its listeners
 * record each flag and each event's owner. Renders at position 0 read the sample, but nothing is
 * published until a render at 1000 us.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lottery.Controller;
import app.lottery.DialogClickAction;
import app.lottery.Format;
import app.lottery.FormatBuilder;
import app.lottery.Renderer;
import app.lottery.Timeline;
import app.media.source.EmptySampleStream;
import app.media.source.SampleStream;
import app.metadata.EventMessageEntry;
import app.metadata.Metadata;
import app.metadata.MetadataRenderer;
import decoder.DecoderInputBuffer;
import formats.FormatHolder;

/** Event messages read from a sample stream, decoded and published at their time. */
@RunWith(RobolectricTestRunner.class)
public class MetadataTest {
    static final class Player extends Renderer {
        @Override
        public Timeline getTimeline() {
            return null;
        }

        @Override
        public int getWindowIndex() {
            return 0;
        }

        @Override
        public boolean isPlayingAd() {
            return false;
        }

        @Override
        public long getContentPositionUs() {
            return 0;
        }

        @Override
        public int getAdGroupIndex() {
            return -1;
        }

        @Override
        public int getAdIndexInAdGroup() {
            return -1;
        }
    }

    /** The format, one event message at 1000 us, then the end of the stream. */
    static final class Stream implements SampleStream {
        final Format format;
        final byte[] sample;
        /**
         * Counts readData calls, which decides what the next call returns.
         */
        int read;

        Stream(Format format, byte[] sample) {
            this.format = format;
            this.sample = sample;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void maybeThrowError() {
        }

        @Override
        public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
            // The first call returns the format with -5, the second returns the sample with -4,
            // and later calls defer to an empty stream.
            switch (read++) {
                case 0:
                    formatHolder.format = format;
                    return -5;
                case 1:
                    // Space is made before the put so the buffer can take the whole sample.
                    buffer.ensureSpaceForWrite(sample.length);
                    buffer.data.put(sample);
                    buffer.sampleTimeUs = 1000;
                    return -4;
                default:
                    // A new empty stream on each call, so every read after the sample answers as
                    // an empty stream does.
                    return new EmptySampleStream().readData(formatHolder, buffer, readFlags);
            }
        }

        @Override
        public int skipData(long positionUs) {
            return 0;
        }
    }

    /**
     * Scheme and value as zero-terminated UTF-8, duration 500 and id 7 as 8-byte big-endian longs,
     * then the payload bytes 1 and 2.
     */
    private static byte[] emsg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("urn:test\0v1\0".getBytes(StandardCharsets.UTF_8));
        out.writeBytes(ByteBuffer.allocate(16).putLong(500).putLong(7).array());
        out.writeBytes(new byte[] {1, 2});
        return out.toByteArray();
    }

    @Test
    public void publishesDecodedEventMessagesAtTheirTime() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "application/x-emsg";
        Format format = new Format(builder);
        Player player = new Player();
        List<String> events = new ArrayList<>();
        List<Object> published = new ArrayList<>();
        // Each listener call records the flag as text and the event's owner. The cast requires the
        // event to be a DialogClickAction.
        player.listeners.add((flag, event) -> {
            events.add(String.valueOf(flag));
            published.add(((DialogClickAction) event).owner);
        });

        MetadataRenderer renderer = new MetadataRenderer(new Controller(player), null);
        // An emsg format gets a different support code from a plain-text one.
        assertEquals(0x84, renderer.supportsFormat(format));
        FormatBuilder other = new FormatBuilder();
        other.sampleMimeType = "text/plain";
        assertEquals(0x80, renderer.supportsFormat(new Format(other)));

        renderer.replaceStream(new Format[] {format}, new Stream(format, emsg()), 0, 0);
        renderer.render(0, 0);
        // These renders at position 0 read the format and the sample, but the event at 1000 us is
        // held back.
        renderer.render(0, 0);
        // Decoded but not yet due.
        assertEquals(List.of(), events);
        assertFalse(renderer.isEnded());
        // At 1000 us the held event is due. Listeners get two calls, with flags 14 and 28, and the
        // second carries the Metadata.
        renderer.render(1000, 0);
        assertEquals(List.of("14", "28"), events);
        Metadata metadata = (Metadata) published.get(1);
        // The first entry wraps the decoded message, and each of its fields matches what emsg()
        // wrote.
        EventMessageEntry entry = (EventMessageEntry) metadata.entries[0];
        assertEquals("urn:test", entry.message.scheme);
        assertEquals("v1", entry.message.value);
        assertEquals(500, entry.message.duration);
        assertEquals(7, entry.message.id);
        assertArrayEquals(new byte[] {1, 2}, entry.message.data);

        // Once published, the same render reads on to the end of the stream.
        assertTrue(renderer.isEnded());

        Parcel parcel = Parcel.obtain();
        metadata.writeToParcel(parcel, 0);
        // Reading has to start from the beginning of what was written, hence the reset to position
        // 0.
        parcel.setDataPosition(0);
        assertEquals(metadata, Metadata.CREATOR.createFromParcel(parcel));
        // recycle returns the parcel to Android's pool.
        parcel.recycle();
    }
}
