package contract;

import response.WaitersResponse;

/**
 * The customer-service list's view: it shows the waiters' reply (TransferPresenter, TransferCallback kind 26).
 */
public interface CustomerView extends ViewContract {
    void handleCustomers(WaitersResponse reply);
}
