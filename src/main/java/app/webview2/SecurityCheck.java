package app.webview2;

/** A check run on a web view with a security controller. */
public interface SecurityCheck {
    void check(Object token);
}
