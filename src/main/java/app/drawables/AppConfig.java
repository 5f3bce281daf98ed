package app.drawables;

import app.config.ConfigBuilder;
import app.tracking.StorageSelector;

/** The attribution client's setup: its remote config, the preferences it is saved in, and where the install id is kept. */
public final class AppConfig {
    public Object config;
    public Object installDataStore;
    public ConfigBuilder configBuilder;

    public StorageSelector getStorage() {
        synchronized (StorageSelector.LOCK) {
            if (StorageSelector.instance == null) {
                StorageSelector.instance = new StorageSelector(configBuilder);
            }
            return StorageSelector.instance;
        }
    }
}
