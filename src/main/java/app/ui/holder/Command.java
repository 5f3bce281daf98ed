package app.ui.holder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnSelectedListener;

/**
 * A refresh layout's listener chosen by kind; kind 9 (game balance, which has nothing more to load) ends a
 * load-more at once.
 */
public final class Command implements OnSelectedListener {
    public final int kind;

    public Command(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSelect(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
