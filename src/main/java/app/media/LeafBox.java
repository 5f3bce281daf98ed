package app.media;

import boxes.BaseBox;
import util.ParsableBytes;

/** A box that holds data rather than other boxes. */
public final class LeafBox extends BaseBox {
    public final ParsableBytes data;

    public LeafBox(int type, ParsableBytes data) {
        super(type);
        this.data = data;
    }
}
