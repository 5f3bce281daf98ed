/*
 * Holds the settings of one download: data source, target URI, identifier, metadata list, optional
 * payload bytes and the cached, enabled and force flags, either copied from a builder or left
 * empty.
 */
package app.lottery;

import android.net.Uri;

import java.util.UUID;

import results.ResultList;
import results.ResultSource;
import results.ResultSources;
import results.ResultType;

public final class DownloadRequest
{
	public byte[] data;
	public boolean cached, enabled;
	public final ResultSource source;
	public UUID uuid;
	public final com.google.common.collect.u91b_2 metadata;
	public Uri uri;
	public boolean forceUpdate;

	/**
	 * Leaves uuid, uri and data null and every flag false, with an empty source and empty
	 * metadata.
	 */
	public DownloadRequest()
	{
		this.source = ResultSources.EMPTY_SOURCE;
		ResultType type = com.google.common.collect.u91b_2.ڔ;
		this.metadata = ResultList.EMPTY;
	}
	public DownloadRequest(DownloadRequestBuilder build)
	{
		this.uuid = build.uuid;
		this.uri = build.uri;
		this.source = build.source;
		this.forceUpdate = build.forceUpdate;
		this.cached = build.cached;
		this.enabled = build.enabled;
		this.metadata = build.metadata;
		// The payload array is the builder's own reference, so later changes to it through the
		// builder show here too.
		this.data = build.data;
	}
}
