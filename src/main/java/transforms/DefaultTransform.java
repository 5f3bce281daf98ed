package transforms;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import app.transcode.Transcoder;

/** The transcoder that changes nothing: a resource already of the wanted class. */
public final class DefaultTransform implements ResourceTranscoder, Transcoder {
    public static final DefaultTransform IDENTITY = new DefaultTransform();

    @Override
    public Resource transcode(Resource input, Options options) {
        return input;
    }
}
