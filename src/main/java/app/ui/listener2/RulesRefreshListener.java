/*
 * Drives paging for the rules list. A pull-to-refresh resets the fragment's page to 1 and a
 * load-more advances it by one. Each time, the loader gets that page, the adapter reloads and the
 * layout's refresh or load-more state is ended. Both do nothing while the fragment has no adapter,
 * so the page number and layout state stay as they were.
 */
package app.ui.listener2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayRulesFragment;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

import app.rules.RulesLoader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class RulesRefreshListener implements OnRefreshListener, OnSelectedListener {

    public final GamePlayRulesFragment fragment;
    public final RulesLoader loader;

    public RulesRefreshListener(GamePlayRulesFragment fragment, RulesLoader loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        GamePlayRulesFragment f = this.fragment;
        if (f.adapter != null) {
            f.page = 1;
            this.loader.load(f.page);
            f.adapter.reload();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSelect(RefreshLayout refreshLayout) {
        GamePlayRulesFragment f = this.fragment;
        if (f.adapter != null) {
            f.page += 1;
            this.loader.load(f.page);
            // The cast below needs the passed layout to be a SmartRefreshLayout; any other
            // RefreshLayout throws ClassCastException.
            f.adapter.reload();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
