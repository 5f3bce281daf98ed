/*
 * A RefreshHeader that can also be told there is no more data, answering with a boolean.
 */
package app.refresh.api;

public interface RefreshFooter extends RefreshHeader {
    boolean setNoMoreData(boolean noMoreData);
}
