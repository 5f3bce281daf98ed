package contract;

import response.GoldListResponse;
import response.GoldOrderResponse;

/**
 * The gold market's lists (MarketToBuyFragment, MarketToSelFragment): a page of orders, the lock of an order, a
 * failed lock and a failed page.
 */
public interface MarketOrderView extends ViewContract {
    void onRecordsLoaded(GoldListResponse data);

    void onCreateOrder(GoldOrderResponse data);

    void onEmptyData();

    void httpError(String error);
}
