/*
 * Two requests for the account details screen, each sent through ViewRequest.send with a lambda
 * that receives the reply. One request hands a page of details to the view. The other builds the
 * trade-type names for the picker and stores them on the activity.
 */
package presenter;

import presenters.HotPresenter;

import com.quanelin.myframe.R;
import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import java.util.ArrayList;

import contract.AccountDetailsView;
import request.AccountDetailRequest;
import response.AccountDetailResponse;
import response.TradeTypesResponse;

/**
 * Loads a page of the account's changes (/member/account-detail) and the trade types its picker offers
 * (/member/tradeTypes, "all" first).
 */
public class AccountDetailsPresenter extends BasePresenter {
    public void fetchAccounts(AccountDetailRequest request) {
        ViewRequest.send(this, HotPresenter.api().accountDetail(request),
                data -> ((AccountDetailsView) mView).showUserAccountDetails((AccountDetailResponse) data));
    }

    public void load() {
        ViewRequest.send(this, HotPresenter.api().tradeTypes(), data -> {
            AccountDetailsActivity activity = (AccountDetailsActivity) mView;
            // The all-types entry goes in first and stays even when the reply is not a success, so
            // the picker gets at least that one entry.
            ArrayList<String> types = new ArrayList<>();
            types.add(activity.getString(R.string.mine_all_types));
            if (((TradeTypesResponse) data).isSuccess()) {
                types.addAll(((TradeTypesResponse) data).getData());
            }
            activity.gameList = types;
        });
    }
}
