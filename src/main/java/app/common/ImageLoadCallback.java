/*
 * Result callback for an image load, carrying no data with success or failure.
 */
package app.common;

public interface ImageLoadCallback {
    void onSuccess();
    void onFailure();
}
