package metadata;

/** An in-stream event: scheme, value, duration, id and message data. */
public final class EventMessage {
    public final String scheme;
    public final String value;
    public final long duration;
    public final long id;
    public final byte[] data;

    public EventMessage(String scheme, String value, long duration, long id, byte[] data) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.data = data;
    }
}
