/*
 * Pulls metadata samples from the stream, decodes them, and hands the result to the player's
 * renderer state once playback reaches each sample's time. A decoder is created per stream in
 * onStreamChanged and must exist before render decodes anything. render keeps at most one pending
 * Metadata with its time, and onPositionReset and onDisabled discard it. Entries that wrap another
 * supported format are decoded recursively and flattened. Delivery goes through a Handler on the
 * given Looper when one is supplied and otherwise happens inside render; either way,
 * publishMetadata merges the entries and queues listener events.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import app.account.AccountManager;
import app.codec.MetadataDecoder;
import app.helpers.CommonUtils;
import app.lottery.BaseRenderer;
import app.lottery.Controller;
import app.lottery.DialogClickAction;
import app.lottery.Format;
import app.lottery.MediaMetadata;
import app.lottery.MediaMetadataBuilder;
import app.lottery.Renderer;
import formats.FormatHolder;
import app.util.ListenerSet;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final Handler handler;
    public final MetadataInputBuffer buffer;
    public final Controller output;
    public final MetadataDecoderFactory decoderFactory;
    public MetadataDecoder decoder;
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    public Metadata pendingMetadata;
    public long pendingMetadataTimeUs;
    public long subsampleOffsetUs;

    public MetadataRenderer(Controller controller, Looper looper) {
        super(5);
        Handler handler = null;
        this.output = controller;
        // With no looper there is no handler, and render publishes synchronously.
        if (looper != null) {
            handler = new Handler(looper, this);
        }
        this.handler = handler;
        this.decoderFactory = MetadataDecoderFactory.DEFAULT_FACTORY;
        this.buffer = new MetadataInputBuffer();
        // The "nothing pending" time, restored whenever pendingMetadata is cleared.
        this.pendingMetadataTimeUs = -9223372036854775807L;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final int supportsFormat(Format format) {
        if (((AccountManager) this.decoderFactory).supportsFormat(format)) {
            // Unencrypted formats (cryptoType 0) report 4 as the first flag and encrypted ones
            // report 2; unsupported formats report 0.
            return CommonUtils.combineFlags(format.cryptoType == 0 ? 4 : 2, 0, 0);
        }
        return CommonUtils.combineFlags(0, 0, 0);
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onStreamChanged(Format[] formatArr, long startPositionUs, long offsetUs) {
        // Only the stream's first format is used to pick the decoder.
        this.decoder = ((AccountManager) this.decoderFactory).createDecoder(formatArr[0]);
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean published;
        do {
            // A new sample is read only when none is pending, so at most one decoded Metadata
            // waits at a time.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                MetadataInputBuffer metadataInputBuffer = this.buffer;
                metadataInputBuffer.clear();
                FormatHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                int result = readSource(formatHolder, metadataInputBuffer, 0);
                if (result == -4) {
                    // A buffer with flag 4 set ends the input and is not decoded.
                    if (metadataInputBuffer.isFlagSet(4)) {
                        this.inputStreamEnded = true;
                    } else {
                        // Stamps the buffer with the offset from the latest format, then flips it
                        // for reading.
                        metadataInputBuffer.timeUs = this.subsampleOffsetUs;
                        metadataInputBuffer.flip();
                        MetadataDecoder metadataDecoder = this.decoder;
                        Metadata decode = metadataDecoder.decode(metadataInputBuffer);
                        if (decode != null) {
                            ArrayList<MetadataEntry> arrayList = new ArrayList<>(decode.entries.length);
                            decodeWrappedMetadata(decode, arrayList);
                            // A sample whose entries all unwrap to nothing leaves nothing pending
                            // and is dropped.
                            if (!arrayList.isEmpty()) {
                                this.pendingMetadata = new Metadata(arrayList);
                                this.pendingMetadataTimeUs = metadataInputBuffer.sampleTimeUs;
                            }
                        }
                    }
                } else if (result == -5) {
                    // A format read updates the subsample offset used for later samples.
                    Format format = (Format) formatHolder.format;
                    format.getClass();
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // Pending metadata is held until its time is reached. With a pending time of 2000000
            // and a position of 1500000, nothing is published; a later call at 2000000 or beyond
            // publishes it.
            if (metadata == null || this.pendingMetadataTimeUs > positionUs) {
                published = false;
            } else {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(0, metadata).sendToTarget();
                } else {
                    publishMetadata(metadata);
                }
                this.pendingMetadata = null;
                this.pendingMetadataTimeUs = -9223372036854775807L;
                published = true;
            }
            // The output ends only after the input has ended and the last pending item has been
            // published.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        } while (published);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Runs on the handler's looper thread; any message code other than 0 throws.
        if (message.what == 0) {
            publishMetadata((Metadata) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void onDisabled() {
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.decoder = null;
    }

    /**
     * Appends each entry to list as is, except that an entry whose wrapped format is supported is
     * replaced by the entries decoded from its bytes. This recurses for wraps within wraps, and a
     * wrapped entry whose decode returns null contributes nothing.
     */
    public final void decodeWrappedMetadata(Metadata metadata, ArrayList<MetadataEntry> list) {
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i < metadataEntryArr.length) {
                Format wrappedMetadataFormat = metadataEntryArr[i].getWrappedMetadataFormat();
                if (wrappedMetadataFormat != null && ((AccountManager) this.decoderFactory).supportsFormat(wrappedMetadataFormat)) {
                    MetadataDecoder createDecoder = ((AccountManager) this.decoderFactory).createDecoder(wrappedMetadataFormat);
                    byte[] wrappedMetadataBytes = metadataEntryArr[i].getWrappedMetadataBytes();
                    wrappedMetadataBytes.getClass();
                    // Reuses the renderer's input buffer, cleared first, because the outer
                    // sample's decode has already returned by now; a fresh decoder is created for
                    // each wrapped entry.
                    MetadataInputBuffer metadataInputBuffer = this.buffer;
                    metadataInputBuffer.clear();
                    metadataInputBuffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
                    metadataInputBuffer.data.put(wrappedMetadataBytes);
                    metadataInputBuffer.flip();
                    Metadata decode = createDecoder.decode(metadataInputBuffer);
                    if (decode != null) {
                        decodeWrappedMetadata(decode, list);
                    }
                } else {
                    list.add(metadataEntryArr[i]);
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Starts a builder from the current MediaMetadata, lets each entry fill it in array order, and
     * then stores the result back on the renderer.
     */
    public final void publishMetadata(Metadata metadata) {
        Controller controller = this.output;
        Renderer renderer = controller.renderer;
        MediaMetadata mediaMetadata = renderer.mediaMetadata;
        mediaMetadata.getClass();
        MediaMetadataBuilder mediaMetadataBuilder = new MediaMetadataBuilder(mediaMetadata);
        int i = 0;
        while (i < metadata.entries.length) {
            metadata.entries[i].populateMediaMetadata(mediaMetadataBuilder);
            i++;
        }
        renderer.mediaMetadata = new MediaMetadata(mediaMetadataBuilder);
        mediaMetadata = renderer.buildMediaMetadata();
        // Event 14 is queued only when the rebuilt metadata differs from the stored
        // staticMetadata, which is then replaced.
        boolean equals = mediaMetadata.equals(renderer.staticMetadata);
        ListenerSet listenerSet = renderer.listeners;
        if (!equals) {
            renderer.staticMetadata = mediaMetadata;
            listenerSet.queueEvent(14, new DialogClickAction(2, controller));
        }
        // Event 28 carries the raw Metadata on every publish, and flushEvents delivers everything
        // queued.
        listenerSet.queueEvent(28, new DialogClickAction(3, metadata));
        listenerSet.flushEvents();
    }
}
