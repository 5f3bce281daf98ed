package app.transcode;

import resource.Resource;

import load.Options;

/**
 * Turns one Resource into another under the given Options.
 */
public interface Transcoder {
	 Resource transcode(Resource input, Options options);
}
