package presenter;

import com.quanelin.myframe.base.BasePresenter;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import presenters.HotPresenter;
import request.PageRequest;
import response.RewardLogsResponse;

/**
 * The promotion query tab's requests: a page of the commissions paid (/platform-ns/v1.0/recommend-rewards-logs).
 */
public class ExtensionGetMoneyPresenter extends BasePresenter {
    public void requestExtensionGetMoney(PageRequest request) {
        ViewRequest.send(this, HotPresenter.api().recommendRewardsLogs(request), data -> ((ExtensionGetMoneyFragment) mView).showRewards((RewardLogsResponse) data));
    }
}
