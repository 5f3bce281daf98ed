package request;

/** A browse report body; the login screen only makes one. */
public class BrowseRequest {
}
