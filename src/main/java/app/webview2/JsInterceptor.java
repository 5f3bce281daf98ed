package app.webview2;

/** Decides whether a page's call of a bridge method (with its JSON arguments) is stopped. */
public interface JsInterceptor {
    boolean intercept(String url, String[] methodName, String json);
}
