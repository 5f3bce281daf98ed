/*
 * Drives paging for ProblemActivity's list through ProblemPresenter, using the shared PageRequest.
 * A pull-to-refresh starts again at page 1 and a load-more asks for the next page. Both do nothing
 * while the activity's adapter is still null.
 */
package app.ui3;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import app.presenter.ProblemPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import request.PageRequest;

public final class ProblemRefreshListener implements OnRefreshListener, OnSelectedListener {

    public final PageRequest request;
    public final ProblemActivity activity;

    public ProblemRefreshListener(ProblemActivity activity, PageRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        final ProblemActivity activity = this.activity;
        if (activity.adapter != null) {
            // pageIndex and the request's page are reset together, so the next load-more continues
            // from page 1 to page 2.
            activity.pageIndex = 1;
            request.setPage(1);
            ((ProblemPresenter) activity.presenter).loadProblems(request);
            activity.adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public final void onSelect(RefreshLayout refreshCallback) {
        // The layout passed in is later cast to SmartRefreshLayout for finishLoadMore, so it must
        // be one or the cast throws ClassCastException.
        final ProblemActivity activity = this.activity;
        if (activity.adapter != null) {
            activity.pageIndex += 1;
            // Example: after pages 1 to 3 have loaded, pageIndex is 3, so this asks for page 4.
            request.setPage(activity.pageIndex);
            ((ProblemPresenter) activity.presenter).loadProblems(request);
            activity.adapter.notifyDataSetChanged();
            ((SmartRefreshLayout) refreshCallback).finishLoadMore();
        }
    }
}
