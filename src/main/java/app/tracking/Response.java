/*
 * Result of a request: an error flag plus the body text.
 */
package app.tracking;

public interface Response {
    boolean isError();

    String getBody();
}
