package image.target;

/**
 * Target base whose onDestroy does nothing.
 */
public abstract class BaseTarget implements Target {
    /**
     * Final and empty, so subclasses cannot react to destroy.
     */
    @Override
    public final void onDestroy() {
    }
}
