package app.webview2;

/** Secures a web view and its JavaScript bridges. */
public interface WebSecurityController {
}
