/*
 * Works on the shared BetPanel in three ways. A multiplier tap marks one row and rewrites the
 * stake of every pick. Countdown ticks format the time left into both countdown labels. When the
 * countdown finishes, the panel's presenter is asked to load for the panel's lottery.
 */
package app.room.lottery;

import android.view.View;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.model.BetItem;
import base.BetDetailListener;
import betmodel.BettingAccountItem;
import evsadex.BetPanel;
import lotteryparam.GameRulesRequest;

/**
 * The bet sheet's multiplier row and draw countdown: a picked multiplier times the stake becomes each pick's stake;
 * the countdown shows the time left to the draw, and at its end the next issue is loaded.
 */
public final class AccountSelectListener implements ItemClickListener, BetDetailListener.Tick {
    public final BetPanel panel;

    public AccountSelectListener(BetPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        List items = adapter.data;
        // Only the tapped row keeps its flag, so exactly one multiplier is marked.
        for (int i = 0; i < items.size(); i++) {
            ((BettingAccountItem) items.get(i)).setFlag(i == position);
        }
        adapter.notifyDataSetChanged();
        String stakeText = panel.bettingAccountInput.getText().toString();
        // With no stake typed, the row is only highlighted and the picks are left unchanged.
        if (stakeText.isEmpty()) {
            return;
        }
        // For example, a stake of 10 and a multiplier of "5" give 50 for every pick;
        // Integer.parseInt throws if either text is not a whole number.
        int stake = Integer.parseInt(stakeText)
                * Integer.parseInt(((BettingAccountItem) items.get(position)).getAccount());
        for (Object item : panel.betItems) {
            ((BetItem) item).setBetAmount(String.valueOf(stake));
        }
        panel.bettingAdapter.notifyDataSetChanged();
        // The adapter is refreshed first, then the summary is recomputed from the new amounts.
        panel.updateSummary();
    }

    @Override
    public void onTick(long millisLeft) {
        long seconds = millisLeft / 1000;
        // For example, 3725000 ms is 3725 s, which shows as 01:02:05; hours are not wrapped at 24.
        String left = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        panel.lotteryTime.setText(left);
        panel.lotteryTime2Text.setText(left);
    }

    @Override
    public void onFinish() {
        GameRulesRequest request = new GameRulesRequest();
        request.setId(panel.lotteryId);
        panel.presenter.loadWinners(request);
    }
}
