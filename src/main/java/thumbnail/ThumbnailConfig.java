package thumbnail;

/**
 * A worker's policy for a throwable its task throws, by status: 27 ignores it, 28 logs it, any other rethrows it
 * (app.drawables.ChipListTypeToken applies it).
 */
public final class ThumbnailConfig {
    public final int status;

    public ThumbnailConfig(int status) {
        this.status = status;
    }
}
