package app.webview2;

/** Marks who wraps a JsInterceptor. */
public interface AccessMarker {
}
