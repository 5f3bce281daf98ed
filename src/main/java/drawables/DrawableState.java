package drawables;

/** The store InstallDataStore starts with for kinds it has no other use for. */
public final class DrawableState {
}
