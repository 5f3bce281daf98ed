package app.media.source;

import datasource.DataSourceFactory;
import providers.Provider;

/** The factory of progressive media sources: their data source factory and the extractors to try. */
public final class ListenerAdapter {
    public final DataSourceFactory dataSourceFactory;
    public final Provider extractorsProvider;

    public ListenerAdapter(DataSourceFactory dataSourceFactory, Provider extractorsProvider) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsProvider = extractorsProvider;
    }
}
