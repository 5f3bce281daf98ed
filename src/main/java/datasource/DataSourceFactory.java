package datasource;

/** Makes the data sources that media is read from. */
public interface DataSourceFactory {
}
