/*
 * Callbacks DataPresenter makes: full data, a filtered result, a failed filter and an HTTP error
 * message.
 */
package contract;

import response.BaseResponse;
import response.NetInitializer;

/** The views DataPresenter reports to. */
public interface DataView extends ViewContract {
    void showData(BaseResponse response);

    void showFiltered(NetInitializer response);

    void onFilteredFailed();

    void httpError(String msg);
}
