/*
 * Feeds hand-built byte streams through media extractors and MP4 helper classes and checks what
 * reaches a Recorder. The Recorder serves as both the extractor output and every track output. The
 * ADPCM test decodes one block and queries its seek map. The AC-4 test sniffs and reads a stream
 * that sits behind an ID3 tag. The MP4 test looks up sync samples, searches a box tree and writes
 * encryption data for one sample. The last test checks placeholder uid remapping and the factories
 * LazyProvider builds. Recorder keeps formats, bytes and sample metadata in call order, so
 * assertions read them by index.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.drawables.Wrapper;
import app.lottery.DataSourceException;
import app.lottery.Format;
import app.lottery.FormatBuilder;
import app.lottery.Listener;
import app.lottery.Timeline;
import app.lottery.Window;
import app.media.BoxNode;
import app.media.ChunkRef;
import app.media.EncryptionBox;
import app.media.LeafBox;
import app.media.SampleReader;
import app.media.SampleTable;
import app.media.TrackInfo;
import app.media.audio.AdpcmTrackWriter;
import app.media.extractor.ResultPanel;
import app.media.extractor.SeekMap;
import app.media.extractor.TrackOutput;
import app.media.source.LazyProvider;
import app.media.source.ListenerAdapter;
import app.media.source.RemappingTimeline;
import app.media.wav.TrackFormat;
import app.player.extractor.Id3AudioExtractor;
import datasource.DataSourceFactory;
import demux.DefaultExtractorInput;
import demux.ExtractorOutput;
import demux.PositionHolder;
import providers.Provider;
import util.ParsableBytes;

/** IMA ADPCM decoding and its seek map, the AC-4 extractor behind ID3 tags, and the MP4 sample pieces. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** Records what an extractor writes: formats, sample bytes and each sample's time and size. */
    static final class Recorder implements ExtractorOutput, TrackOutput {
        final List<Format> formats = new ArrayList<>();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        /**
         * One array per sample: time in us, flags, size and offset, in that order.
         */
        final List<long[]> samples = new ArrayList<>();
        SeekMap seekMap;
        boolean ended;

        @Override
        public TrackOutput track(int id, int type) {
            return this;
        }

        @Override
        public void endTracks() {
            ended = true;
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }

        @Override
        public void format(Format format) {
            formats.add(format);
        }

        @Override
        public void sampleData(int length, ParsableBytes data) {
            // Copies length bytes from the current position, then skips them so that the source
            // advances past the consumed data.
            bytes.write(data.data, data.position, length);
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(new long[] {timeUs, flags, size, offset});
        }
    }

    private static DefaultExtractorInput input(byte[] bytes) {
        // Start position 0, with the array length as the stream length.
        return new DefaultExtractorInput(new ByteArrayInputStream(bytes), 0, bytes.length);
    }

    @Test
    public void decodesImaAdpcmBlocks() throws Exception {
        // Mono, 8 kHz, 8-byte blocks of 9 frames: the header sample 16 at step index 0, then 8 nibbles.
        TrackFormat format = new TrackFormat(0x11, 1, 8000, 4000, 8, 4, new byte[] {0, 0, 9, 0});
        Recorder out = new Recorder();
        AdpcmTrackWriter writer = new AdpcmTrackWriter(out, out, format);
        // Data starts at byte 44 and runs for ten 8-byte blocks, up to 124. The seek map's
        // duration and positions come from this range.
        writer.outputSeekMap(44, 44 + 8 * 10);
        // Per IMA ADPCM, the first nibble, 7, at step 7 adds (2*7+1)*7 >> 3 = 13, giving 29, and
        // raises the step index by 8. Each zero nibble then adds step >> 3: 2 at step 16, then 1
        // as the index falls back.
        assertTrue(writer.read(input(new byte[] {16, 0, 0, 0, 0x07, 0, 0, 0}), 8));

        byte[] pcm = out.bytes.toByteArray();
        short[] samples = new short[pcm.length / 2];
        for (int i = 0; i < samples.length; i++) {
            // The output is 16-bit little-endian PCM. The low byte is masked so that its sign does
            // not spill into the high byte.
            samples[i] = (short) (pcm[2 * i] & 0xFF | pcm[2 * i + 1] << 8);
        }
        assertArrayEquals(new short[] {16, 29, 31, 32, 33, 34, 35, 36, 37}, samples);
        // One sample: time 0, flag 1, 18 bytes (9 frames of 2 bytes each), offset 0.
        assertEquals(List.of("0 1 18 0"), render(out.samples));
        assertEquals("audio/raw", out.formats.get(0).sampleMimeType);
        assertEquals(8000, out.formats.get(0).sampleRate);

        // Ten blocks of 9 frames at 8 kHz last 11250 us; 2 ms lies between blocks 1 and 2.
        assertEquals(11250, out.seekMap.getDurationUs());
        // One block is 9 / 8000 s = 1125 us long. Block 1 starts at 44 + 8 = 52 and block 2 at 60.
        ResultPanel points = out.seekMap.getSeekPoints(2000);
        assertEquals(1125, points.first.timeUs);
        assertEquals(52, points.first.position);
        assertEquals(60, points.second.position);
        ResultPanel exact = out.seekMap.getSeekPoints(1125);
        // A time that falls exactly on a block gives a single seek point, returned as both first
        // and second.
        assertSame(exact.first, exact.second);
        assertEquals(52, exact.first.position);

        try {
            // A mono 8-byte block holds 9 frames: one from the header and 8 from the nibbles. A
            // header that claims 7 is rejected.
            new AdpcmTrackWriter(out, out, new TrackFormat(0x11, 1, 8000, 4000, 8, 4, new byte[] {0, 0, 7, 0}));
            fail();
        } catch (DataSourceException expected) {
            assertEquals("Expected frames per block: 9; got: 7", expected.getMessage());
        }
    }

    private static List<String> render(List<long[]> samples) {
        List<String> out = new ArrayList<>();
        for (long[] s : samples) {
            out.add(s[0] + " " + s[1] + " " + s[2] + " " + s[3]);
        }
        return out;
    }

    /** An ID3 tag with a 5-byte body, then four 20-byte AC-4 frames of 480 samples at 48 kHz. */
    private static byte[] ac4Stream(int frames) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Ten header bytes (ID3, version 4.0, no flags, size 5), then the 5-byte body.
        stream.writeBytes(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0});
        for (int i = 0; i < frames; i++) {
            byte[] frame = new byte[20];
            // 0xAC40 opens each frame as its sync word. The other set bytes are header fields, and
            // the rest of the frame is zero.
            frame[0] = (byte) 0xAC;
            frame[1] = 0x40;
            frame[3] = 16;
            frame[5] = 0x06;
            frame[6] = (byte) 0x80;
            stream.writeBytes(frame);
        }
        return stream.toByteArray();
    }

    @Test
    public void extractsAc4FramesAfterId3Tags() throws Exception {
        Id3AudioExtractor extractor = new Id3AudioExtractor();
        // The sniff has to look past the ID3 tag to find AC-4 sync. 9000 zero bytes contain none
        // and are refused.
        assertTrue(extractor.sniff(input(ac4Stream(4))));
        assertFalse(new Id3AudioExtractor().sniff(input(new byte[9000])));

        Recorder out = new Recorder();
        // init alone, before any read, ends the track list and sets a seek map that is not
        // seekable.
        extractor.init(out);
        assertTrue(out.ended);
        assertFalse(out.seekMap.isSeekable());
        DefaultExtractorInput input = input(ac4Stream(4));
        // read returns -1 at the end of input, and any other value means it should be called
        // again.
        while (extractor.read(input, new PositionHolder()) != -1) {
        }
        assertEquals("audio/ac4", out.formats.get(0).sampleMimeType);
        assertEquals(48000, out.formats.get(0).sampleRate);
        // A 480-sample frame at 48 kHz lasts 10000 us, so the times step by that. Each sample is
        // one 20-byte frame with flag 1.
        assertEquals(List.of("0 1 20 0", "10000 1 20 0", "20000 1 20 0", "30000 1 20 0"), render(out.samples));
        // 4 frames of 20 bytes each make 80, so none of the ID3 bytes are passed on as sample
        // data.
        assertEquals(80, out.bytes.size());
    }

    @Test
    public void findsSyncSamplesBoxesAndWritesEncryptionData() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "video/avc";
        byte[] iv = new byte[16];
        Arrays.fill(iv, (byte) 7);
        // One encryption box, flagged true, with a 16-byte IV filled with sevens.
        TrackInfo track = new TrackInfo(1, 2, 90000, 0, 0, new Format(builder), 4,
                new EncryptionBox[] {new EncryptionBox(true, 0, iv)}, 0, null, null);
        // Four samples at times 0, 100, 200 and 300, of which only the first and last are sync
        // samples.
        SampleTable table = new SampleTable(track, new long[4], new int[4], 1, new long[] {0, 100, 200, 300},
                new int[] {1, 0, 0, 1}, 400);
        // 150 gives 3, the first sync sample at or after that time. 400 is past the last one, so
        // it gives -1.
        assertEquals(3, table.findSyncSample(150));
        assertEquals(0, table.findSyncSample(0));
        assertEquals(-1, table.findSyncSample(400));
        try {
            // Three offsets against four sizes is rejected, because the array lengths must agree.
            new SampleTable(track, new long[3], new int[4], 1, new long[4], new int[4], 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }

        // A box type is four characters packed into an int, which toString prints as moov, trak
        // and mvhd.
        BoxNode moov = new BoxNode(0x6d6f6f76, 100);
        BoxNode trak = new BoxNode(0x7472616b, 50);
        LeafBox mvhd = new LeafBox(0x6d766864, new ParsableBytes(4));
        moov.containers.add(trak);
        moov.leaves.add(mvhd);
        assertEquals(trak, moov.findContainer(0x7472616b));
        assertEquals(mvhd, moov.findLeaf(0x6d766864));
        // findLeaf searches only leaves, so the trak type finds nothing there.
        assertNull(moov.findLeaf(0x7472616b));
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [] containers: []]", moov.toString());

        // A sample with a 10-byte clear header: the signal byte (subsamples, 16-byte IV), the default IV, one entry.
        Recorder out = new Recorder();
        SampleReader reader = new SampleReader(out, table, new ChunkRef(0, 0, 0, 4));
        // With no current sample, nothing is written and 0 comes back.
        assertEquals(0, reader.writeSampleData(1000, 10));
        reader.hasCurrentSample = true;
        reader.state.chunk = new ChunkRef(0, 0, 0, 4);
        // 25 bytes: one signal byte, the 16-byte default IV, and an 8-byte subsample entry.
        assertEquals(25, reader.writeSampleData(1000, 10));
        byte[] written = out.bytes.toByteArray();
        // 0x90 is 0x80, the subsample flag, combined with 16, the IV size.
        assertEquals((byte) 0x90, written[0]);
        assertEquals(7, written[16]);
        // Entry count 1, then 10 clear bytes and 0x3E8 = 1000 protected bytes, as big-endian
        // fields.
        assertArrayEquals(new byte[] {0, 1, 0, 10, 0, 0, 3, (byte) 0xE8}, Arrays.copyOfRange(written, 17, 25));
        assertEquals("video/avc", out.formats.get(0).sampleMimeType);
    }

    /** Two periods "p0", "p1" in windows "w0", "w1". */
    static final class TwoPeriods extends Timeline {
        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // An unknown uid gives -1.
            return uid.equals("p0") ? 0 : uid.equals("p1") ? 1 : -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return "p" + periodIndex;
        }

        @Override
        public Listener getPeriod(int periodIndex, Listener period, boolean setIds) {
            // Fills the uid only when ids are requested, and leaves it null otherwise.
            period.uid = setIds ? "p" + periodIndex : null;
            return period;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            window.uid = "w" + windowIndex;
            return window;
        }
    }

    /** A media source factory made from its data source factory. */
    public static final class SourceFactory {
        final DataSourceFactory dataSourceFactory;

        public SourceFactory(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }

    @Test
    public void remapsPlaceholderUidsAndMakesSourceFactories() {
        RemappingTimeline timeline = new RemappingTimeline(new TwoPeriods(), "w1", "p1");
        // The real uid of period 1, p1, reads back as the shared placeholder uid, while period 0
        // keeps its own.
        assertSame(RemappingTimeline.placeholderUid, timeline.getUidOfPeriod(1));
        assertEquals("p0", timeline.getUidOfPeriod(0));
        // The placeholder maps back to index 1.
        assertEquals(1, timeline.getIndexOfPeriod(RemappingTimeline.placeholderUid));
        // Window 1 reports Window.DUMMY_UID instead of w1.
        assertSame(Window.DUMMY_UID, timeline.getWindow(1, new Window(), 0).uid);
        assertEquals("w0", timeline.getWindow(0, new Window(), 0).uid);
        Listener period = new Listener() {
            @Override
            public int getAdGroupIndexForPosition(long positionUs) {
                return -1;
            }
        };
        assertSame(RemappingTimeline.placeholderUid, timeline.getPeriod(1, period, true).uid);
        // With setIds false, the inner timeline leaves the uid null and the remap keeps it that
        // way.
        assertNull(timeline.getPeriod(1, period, false).uid);

        DataSourceFactory data = new DataSourceFactory() {
        };
        Provider extractors = new Provider() {
        };
        // A factory class with type 0 gives an instance of that class that holds the data source
        // factory passed in.
        assertSame(data, ((SourceFactory) new LazyProvider(SourceFactory.class, data, 0).get()).dataSourceFactory);
        // Type 3 with a wrapped extractors provider gives a ListenerAdapter that keeps that same
        // provider.
        ListenerAdapter progressive = (ListenerAdapter) new LazyProvider(new Wrapper(extractors), data, 3).get();
        assertSame(extractors, progressive.extractorsProvider);
        try {
            // String cannot be built this way, so get ends in IllegalStateException.
            new LazyProvider(String.class, data, 1).get();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
