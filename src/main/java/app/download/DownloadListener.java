package app.download;

public interface DownloadListener {
    /** The download could not be finished; nothing of it is kept. */
    void onDownloadFailed();
}
