package app.media.source;

import datasource.DataSourceFactory;

/** Makes a media source factory of a class that may not be on the class path, from its data source factory. */
public final class ReflectiveFactory {
    private ReflectiveFactory() {
    }

    public static Object newInstance(Class factoryClass, DataSourceFactory dataSourceFactory) {
        try {
            return factoryClass.getConstructor(DataSourceFactory.class).newInstance(dataSourceFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
