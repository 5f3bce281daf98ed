package app.lottery;

/** The player's side that its renderers report to. */
public final class Controller {
    public final Renderer renderer;

    public Controller(Renderer renderer) {
        this.renderer = renderer;
    }
}
