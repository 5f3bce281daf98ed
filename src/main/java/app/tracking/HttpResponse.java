/*
 * A Response holding body, configData, status and message, whose isError() returns false in every
 * case.
 */
package app.tracking;

public final class HttpResponse implements Response {
    public String body;

    public String configData;
    public int status;
    public String message;

    @Override
    public final boolean isError() {
        return false;
    }

    @Override
    public final String getBody() {
        return this.body;
    }
}
