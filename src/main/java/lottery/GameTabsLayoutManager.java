package lottery;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evsadex.BetPanel;

/**
 * The bet sheet's horizontal game tabs; once the tabs are first laid out, the first one is picked.
 */
public final class GameTabsLayoutManager extends LinearLayoutManager {
    public final BetPanel panel;
    public final String firstTitle;
    public final LotteryInfo info;
    public boolean picked;

    public GameTabsLayoutManager(BetPanel panel, String firstTitle, LotteryInfo info) {
        super(panel.getContext(), HORIZONTAL, false);
        this.panel = panel;
        this.firstTitle = firstTitle;
        this.info = info;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!picked && getChildCount() > 0) {
            picked = true;
            panel.switchGameTab(getChildAt(0), firstTitle, 0, info);
        }
    }
}
