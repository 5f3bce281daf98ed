package contract;

/**
 * A presenter whose list can be loaded again from its first page.
 */
public interface RefreshableList {
    void refresh();
}
