package app.tracking;

/** A kept string value by key (the install id); a null key means the store's one value. */
public interface ValueStore {
    String getValue(String key);

    void putValue(String key, String value);
}
