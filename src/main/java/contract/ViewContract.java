package contract;

/**
 * Marker of the views a presenter drives.
 */
public interface ViewContract {
}
