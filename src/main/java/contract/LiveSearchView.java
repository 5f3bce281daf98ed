package contract;

import response.NetInitializer;

/**
 * The live search screen: shows the rooms the search found.
 */
public interface LiveSearchView extends ViewContract {
    void showSearchResult(NetInitializer response);
}
