package app.ui3;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;

import com.quanelin.myframe.R;

import app.adapter.AdapterBase;
import app.adapter.OnItemChildClickListener;
import app.callback.OnRefreshListener;
import app.net.PlatformBean;
import app.presenter.GameBalancePresenter;
import app.request.TransferRequest;

public final class GameBalanceListener implements OnRefreshListener, OnItemChildClickListener {

    public final GameBalanceActivity activity;

    public GameBalanceListener(GameBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(int position, View view, AdapterBase adapter) {
        final int defaultFlag = GameBalanceActivity.defaultFlag;
        final GameBalanceActivity activity = this.activity;
        // Only the transfer-out button reacts; clicks on other child views are ignored.
        if (view.getId() == R.id.tv_transfer_out) {
            // position is not bounds-checked, so platformList must hold a PlatformBean at that
            // index.
            int platformId = ((PlatformBean) activity.platformList.get(position)).getPlatform_id();
            // The activity's shared request object is mutated and reused; only the platform id is
            // set here.
            TransferRequest request = activity.transferRequest;
            request.setPlatformId(platformId);
            ((GameBalancePresenter) activity.presenter).transferOut(request);
            activity.showLoading();
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        final int defaultFlag = GameBalanceActivity.defaultFlag;
        ((GameBalancePresenter) this.activity.presenter).loadData();
        // finishRefresh is called right after loadData returns.
        refreshLayout.finishRefresh();
    }
}
