package session;

/** Told when a session failed, with a code (1 thrown directly, 3 otherwise) and the exception. */
public interface SessionCallback {
    void onError(int code, Exception e);
}
