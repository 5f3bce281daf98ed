package app.webview2;

/** How strictly a web view's JavaScript bridges are checked. */
public enum SecurityType {
    DEFAULT_CHECK, STRICT_CHECK
}
