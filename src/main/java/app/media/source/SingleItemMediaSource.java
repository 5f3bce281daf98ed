/*
 * Serves a single item described by a SourceInfo. The constructor derives everything once: a
 * MediaItem, a Format, a DataSpec for the item's uri, and a fixed single-period timeline.
 * prepareSourceInternal stores the transfer listener and publishes that timeline. Each
 * createPeriod call then builds a new MediaPeriodImpl that shares the spec, factory, format,
 * duration and policy. releasePeriod frees that period's loader. prepareSourceInternal must run
 * before createPeriod, because sourceListener is only assigned there.
 */
package app.media.source;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import app.lottery.Format;
import app.lottery.FormatBuilder;
import app.lottery.MediaItem;
import app.lottery.MediaItemBuilder;
import app.lottery.SourceInfo;
import datasource.DataSourceFactory;
import datasource.DataSpec;
import datasource.HttpStack;
import datasource.SourceListener;
import drm.DrmConfig;
import policy.LoadErrorHandlingPolicy;
import util.Preconditions;

public final class SingleItemMediaSource extends BaseMediaSource {
    /**
     * Not final: it is null until prepareSourceInternal assigns it.
     */
    public SourceListener sourceListener;
    public final DataSourceFactory dataSourceFactory;
    public final long durationUs;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final boolean isRemote;
    public final MediaItem mediaItem;
    public final Format format;
    public final DataSpec dataSpec;
    public final SinglePeriodTimeline timeline;

    public SingleItemMediaSource(String id, SourceInfo sourceInfo, DataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean isRemote, DrmConfig drmConfiguration) {
        this.dataSourceFactory = dataSourceFactory;
        // Long.MIN_VALUE + 1. The timeline below is given the same value.
        this.durationUs = -9223372036854775807L;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.isRemote = isRemote;
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        // The item's own uri is left empty and the source uri is kept only as mediaId. The
        // DataSpec below carries the real uri.
        mediaItemBuilder.uri = Uri.EMPTY;
        // Dereferences sourceInfo.uri, so a null uri throws NullPointerException here already.
        String uri = sourceInfo.uri.toString();
        mediaItemBuilder.mediaId = uri;
        mediaItemBuilder.subtitleConfigurations = com.google.common.collect.u91b_2.ಊ(com.google.common.collect.u91b_2.ᖐ(sourceInfo));
        mediaItemBuilder.drmConfig = drmConfiguration;
        this.mediaItem = mediaItemBuilder.build();
        FormatBuilder formatBuilder = new FormatBuilder();
        String str = sourceInfo.mimeType;
        // A missing MIME type falls back to "text/x-unknown".
        formatBuilder.sampleMimeType = str == null ? "text/x-unknown" : str;
        formatBuilder.channelCount = sourceInfo.channelCount;
        formatBuilder.sampleRate = sourceInfo.sampleRate;
        formatBuilder.bitrate = sourceInfo.bitrate;
        formatBuilder.language = sourceInfo.language;
        String str2 = sourceInfo.id;
        // The SourceInfo's own id wins. The constructor's id is used only when that one is null.
        formatBuilder.id = str2 != null ? str2 : id;
        this.format = new Format(formatBuilder);
        Map<String, String> emptyMap = Collections.emptyMap();
        Uri uri2 = sourceInfo.uri;
        Preconditions.checkNotNull(uri2, "The uri must be set.");
        // Built with an empty header map, so the uri is the only source-specific value in the
        // spec.
        this.dataSpec = new DataSpec(uri2, 0L, 1, null, emptyMap, 0L, -1L, null, 1, null);
        this.timeline = new SinglePeriodTimeline(-9223372036854775807L, true, false, this.mediaItem);
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final MediaPeriod createPeriod(PeriodId id, HttpStack allocator, long startPositionUs) {
        // Each call makes a fresh period. sourceListener is whatever prepareSourceInternal stored,
        // or null if it has not run yet.
        return new MediaPeriodImpl(this.dataSpec, this.dataSourceFactory, this.sourceListener, this.format, this.durationUs, this.loadErrorHandlingPolicy, createEventDispatcher(id), this.isRemote);
    }

    @Override
    public final void prepareSourceInternal(SourceListener mediaTransferListener) {
        this.sourceListener = mediaTransferListener;
        refreshSourceInfo(this.timeline);
    }

    /**
     * Assumes the period came from createPeriod. Any other MediaPeriod type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((MediaPeriodImpl) mediaPeriod).loader.release(null);
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }
}
