package contract;

import response.AccountDetailResponse;

/**
 * The account details screen: shown a page of the account's changes.
 */
public interface AccountDetailsView extends ViewContract {
    void showUserAccountDetails(AccountDetailResponse data);
}
