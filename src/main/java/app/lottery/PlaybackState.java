/*
 * Holds one snapshot of player state: timeline, current and requested periods, positions and
 * durations in microseconds, status code, error, tracks, playlist and flags. createInitial gives
 * the starting snapshot, and each with or copy method returns a new instance that changes only the
 * named fields and carries the rest over. Only the buffered-position, total-buffered and
 * content-position fields are volatile and not final, so they can be updated in place after
 * construction and read across threads.
 */
package app.lottery;

import java.util.List;

import app.media.source.PeriodId;
import app.media.source.TrackSelection;
import results.ResultList;
import selection.MediaPeriodId;

public final class PlaybackState
{
	/**
	 * A shared empty period id, used as both the current and the requested period in the initial
	 * state.
	 */
	public static final PeriodId EMPTY_ID = new PeriodId(new Object());
	public final PeriodId periodId;
	public final PeriodId requestedPeriodId;
	public final MediaPeriodId mediaMetadata;
	public final boolean isSeeking;
	public final List streamIds;
	public final PlaybackError error;
	public final long durationUs;
	public volatile long contentPositionUs;
	public final PlaylistMetadata playlist;
	public final TrackSelection tracks;
	public volatile long totalBufferedDurationUs;
	public final long positionUs;
	public final boolean playWhenReady;
	public final Timeline timeline;
	public final boolean isLoading;
	public final int repeatMode;
	public final int playbackState;
	public volatile long bufferedPositionUs;


	/**
	 * Arguments are stored as given with no checks, so a null passes straight into its field.
	 */
	public PlaybackState(final Timeline timeline, final PeriodId periodId, final long positionUs, final long durationUs, final int playbackState, final PlaybackError error, final boolean isLoading, final TrackSelection tracks, final MediaPeriodId mediaMetadata, final List streamIds, final PeriodId requestedPeriodId, final boolean playWhenReady, final int repeatMode, final PlaylistMetadata playlist, final long bufferedPositionUs, final long totalBufferedDurationUs, final long contentPositionUs, final boolean isSeeking)
	{
		this.timeline = timeline;
		this.periodId = periodId;
		this.positionUs = positionUs;
		this.durationUs = durationUs;
		this.playbackState = playbackState;
		this.error = error;
		this.isLoading = isLoading;
		this.tracks = tracks;
		this.mediaMetadata = mediaMetadata;
		this.streamIds = streamIds;
		this.requestedPeriodId = requestedPeriodId;
		this.playWhenReady = playWhenReady;
		this.repeatMode = repeatMode;
		this.playlist = playlist;
		this.bufferedPositionUs = bufferedPositionUs;
		this.totalBufferedDurationUs = totalBufferedDurationUs;
		this.contentPositionUs = contentPositionUs;
		this.isSeeking = isSeeking;
	}

	public static PlaybackState createInitial(final MediaPeriodId mediaPeriodId)
	{
		final EmptyTimeline empty = Timeline.EMPTY;
		final PeriodId empty_ID = PlaybackState.EMPTY_ID;
		// The position -9223372036854775807 equals Long.MIN_VALUE + 1. The state code is 1 and the
		// repeat mode 0, there is no error, the timeline, tracks, streams and playlist are empty,
		// and every buffered and content position is zero.
		return new PlaybackState(empty, empty_ID, -9223372036854775807L, 0L, 1, null, false, TrackSelection.EMPTY, mediaPeriodId, ResultList.EMPTY, empty_ID, false, 0, PlaylistMetadata.EMPTY, 0L, 0L, 0L, false);
	}

	/**
	 * Replaces the period, positions, duration, total buffered duration, tracks, metadata and
	 * stream ids together, but keeps bufferedPositionUs from this instance.
	 */
	public final PlaybackState copyWithPosition(final PeriodId periodId, final long contentPositionUs, final long positionUs, final long durationUs, final long totalBufferedDurationUs, final TrackSelection tracks, final MediaPeriodId mediaMetadata, final List streamIds)
	{
		// The volatile fields that are not replaced are read once here, so later writes to this
		// instance do not reach the copy.
		return new PlaybackState(this.timeline, periodId, positionUs, durationUs, this.playbackState, this.error, this.isLoading, tracks, mediaMetadata, streamIds, this.requestedPeriodId, this.playWhenReady, this.repeatMode, this.playlist, this.bufferedPositionUs, totalBufferedDurationUs, contentPositionUs, this.isSeeking);
	}

	/**
	 * The int argument becomes repeatMode and the boolean becomes playWhenReady, so
	 * withPlayWhenReady(2, true) sets repeatMode to 2 and playWhenReady to true.
	 */
	public final PlaybackState withPlayWhenReady(final int n, final boolean b)
	{
		return new PlaybackState(this.timeline, this.periodId, this.positionUs, this.durationUs, this.playbackState, this.error, this.isLoading, this.tracks, this.mediaMetadata, this.streamIds, this.requestedPeriodId, b, n, this.playlist, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentPositionUs, this.isSeeking);
	}

	/**
	 * Passing null clears the error, and every other field is carried over.
	 */
	public final PlaybackState withError(final PlaybackError playbackError)
	{
		return new PlaybackState(this.timeline, this.periodId, this.positionUs, this.durationUs, this.playbackState, playbackError, this.isLoading, this.tracks, this.mediaMetadata, this.streamIds, this.requestedPeriodId, this.playWhenReady, this.repeatMode, this.playlist, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentPositionUs, this.isSeeking);
	}

	public final PlaybackState withTimeline(final Timeline timeline)
	{
		return new PlaybackState(timeline, this.periodId, this.positionUs, this.durationUs, this.playbackState, this.error, this.isLoading, this.tracks, this.mediaMetadata, this.streamIds, this.requestedPeriodId, this.playWhenReady, this.repeatMode, this.playlist, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentPositionUs, this.isSeeking);
	}

	public final PlaybackState withRequestedPeriodId(final PeriodId periodId)
	{
		// Only requestedPeriodId changes and the current periodId is kept, so the two can differ
		// until copyWithPosition replaces periodId.
		return new PlaybackState(this.timeline, this.periodId, this.positionUs, this.durationUs, this.playbackState, this.error, this.isLoading, this.tracks, this.mediaMetadata, this.streamIds, periodId, this.playWhenReady, this.repeatMode, this.playlist, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentPositionUs, this.isSeeking);
	}

	public final PlaybackState withPlaylist(final PlaylistMetadata playlistMetadata)
	{
		return new PlaybackState(this.timeline, this.periodId, this.positionUs, this.durationUs, this.playbackState, this.error, this.isLoading, this.tracks, this.mediaMetadata, this.streamIds, this.requestedPeriodId, this.playWhenReady, this.repeatMode, playlistMetadata, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentPositionUs, this.isSeeking);
	}

	/**
	 * Only the status code changes, and positions, flags and error stay as they are.
	 */
	public final PlaybackState withPlaybackState(final int n)
	{
		return new PlaybackState(this.timeline, this.periodId, this.positionUs, this.durationUs, n, this.error, this.isLoading, this.tracks, this.mediaMetadata, this.streamIds, this.requestedPeriodId, this.playWhenReady, this.repeatMode, this.playlist, this.bufferedPositionUs, this.totalBufferedDurationUs, this.contentPositionUs, this.isSeeking);
	}
}
