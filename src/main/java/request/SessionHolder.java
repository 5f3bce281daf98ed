package request;

/** A session body; the login screen only makes one. */
public class SessionHolder {
}
