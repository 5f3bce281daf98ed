/*
 * Converts one Glide Resource into another, with Glide Options available.
 */
package app.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface Transcoder {
	 Resource transcode(Resource input, Options options);
}
