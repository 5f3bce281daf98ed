/*
 * Handles two actions on the game-balance screen. A tap on a row's transfer-out view asks
 * GameBalancePresenter to move that row's platform balance out, and pull-to-refresh reloads the
 * balances.
 */
package app.ui3;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import com.quanelin.myframe.R;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.callback.OnRefreshListener;
import model.GameBalance;
import presenter.GameBalancePresenter;
import request.EscRequest;

public final class GameBalanceListener implements OnRefreshListener, ItemClickListener {

    public final GameBalanceActivity activity;

    public GameBalanceListener(GameBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, View view, AdapterBase adapter) {
        final GameBalanceActivity activity = this.activity;
        // Taps on any other child view of the row are ignored.
        if (view.getId() == R.id.tv_transfer_out) {
            // position is not bounds-checked, so dataList must hold a GameBalance at that
            // index.
            int platformId = ((GameBalance) activity.dataList.get(position)).getPlatform_id();
            // The activity's single transferRequest object is reused and only its platform id is
            // overwritten, so any other fields it holds carry over from earlier calls.
            EscRequest request = activity.transferRequest;
            request.setPlatformId(platformId);
            ((GameBalancePresenter) activity.presenter).transferOut(request);
            activity.showLoading();
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        ((GameBalancePresenter) this.activity.presenter).loadBalance();
        // finishRefresh is called right after loadBalance returns.
        refreshLayout.finishRefresh();
    }
}
