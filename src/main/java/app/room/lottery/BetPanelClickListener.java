/*
 * Routes clicks on BetPanel controls to panel operations, and the int action fixed at construction
 * picks the branch. Action 0 checks the staged betItems and the amount field, copies the amount
 * onto every item and pushes the items into bettingAdapter before switching to panelTwo. Action 5
 * turns the same betItems list into a LiuhecaiBetParam and passes it to presenter.loadOdds. The
 * other actions only switch panels, open tabs or start activities.
 */
package app.room.lottery;

import android.content.Intent;

import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;
import android.view.View;

import app.model.BetItem;
import evsadex.BetPanel;
import holder.CurrentRoomHolder;
import app.thread.BetRules;

import com.quanelin.myframe.bean.liuhecai.parameter.LiuhecaiBetParam;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The action picks the button behaviour: 0 confirms the selection, 5 submits, 6 and 7 open
 * recharge, 13 (the lottery's name) opens its Mark Six game choice, and 12 or above falls to the default branch.
 */
public final class BetPanelClickListener implements View.OnClickListener {
    /**
     * Every branch reads or drives this panel's fields and methods.
     */
    public final BetPanel panel;
    public final int action;

    public BetPanelClickListener(BetPanel panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // Action 12, any value above 13 and any negative value reach the default branch, which
        // opens the issue records tab.
        switch (this.action) {
            case 0: {
                final BetPanel betPanel = this.panel;
                ArrayList betItems = betPanel.betItems;
                // An empty selection stops here, before the amount field is read.
                if (betItems.isEmpty()) {
                    betPanel.showToast("投注号码选择不正确");
                    return;
                }
                // Lan-shaw games need at least xuanZhongWeiShu() picks; for example, a required
                // count of 3 with only 2 picks shows the shortage toast.
                if (BetRules.isLanShawGame(betPanel.currentGameName) && betItems.size() < betPanel.xuanZhongWeiShu()) {
                    betPanel.showToast("当前投注选项不足，请再添加投注选项！");
                    return;
                }

                // 验证投注金额
                String betAmount = betPanel.bettingAccountInput.getText().toString();
                // The isEmpty test comes first so blank input reaches the toast. Integer.parseInt
                // throws NumberFormatException on text that is not a decimal int, and zero or
                // negative amounts are refused.
                if (betAmount.isEmpty() || Integer.parseInt(betAmount) <= 0) {
                    betPanel.showToast("请输入投注金额");
                    betPanel.bettingAccountInput.requestFocus();
                    return;
                }

                // Every item receives the same amount string, read again from the field for each
                // one.
                Iterator it = betItems.iterator();
                while (it.hasNext()) {
                    ((BetItem) it.next()).setBetAmount(betPanel.bettingAccountInput.getText().toString());
                }
                
                // Lan-shaw picks form one combined bet: their infos are joined with " & ", for
                // example "A & B", stored on the first item, and only that item is added to the
                // adapter.
                if (BetRules.isLanShawGame(betPanel.currentGameName)) {
                    StringBuilder lanShawInfo = new StringBuilder();
                    Iterator it2 = betItems.iterator();
                    while (it2.hasNext()) {
                        BetItem item = (BetItem) it2.next();
                        if (lanShawInfo.length() > 0) {
                            lanShawInfo.append(" & ");
                        }
                        lanShawInfo.append(item.getGameModel().getInfo());
                    }
                    ((BetItem) betItems.get(0)).setLanShawBetInfo(lanShawInfo.toString());
                    ArrayList tempList = new ArrayList();
                    tempList.add(betItems.get(0));
                    betPanel.bettingAdapter.addItems(tempList);
                } else {
                    betPanel.bettingAdapter.addItems(betItems);
                }
                
                // panelTwo is shown, then the summary and amount choices are refreshed after the
                // adapter has received the items.
                betPanel.showPanel(betPanel.panelTwo);
                betPanel.updateSummary();
                betPanel.initBettingAccounts();
                return;
            }
            case 1:
                this.panel.showBetRecords();
                return;
            case 2:
                this.panel.showPanel(this.panel.panelOne);
                return;
            case 3:
                this.panel.showPanel(this.panel.panelThree);
                return;
            case 4: {
                final BetPanel betPanel = this.panel;
                betPanel.resetGameItems();
                betPanel.initChipList();
                betPanel.showPanel(betPanel.panelOne);
                betPanel.bettingButton.setSelected(false);
                return;
            }
            case 5: {
                final BetPanel betPanel = this.panel;
                ArrayList items = betPanel.betItems;
                if (items.isEmpty()) {
                    betPanel.showToast("请添加注单");
                    return;
                }

                // The loading dialog is shown before the parameter is built and sent.
                betPanel.showLoadingDialog();
                LiuhecaiBetParam param = new LiuhecaiBetParam();
                param.setAnchor(CurrentRoomHolder.room.getRoom_id());
                param.setLotteryId(betPanel.lotteryId); 
                // The chip comes from the first item only, since case 0 gives every item the same
                // amount; parseInt throws on a non-numeric value.
                param.setChip(Integer.parseInt(((BetItem) items.get(0)).getBetAmount()));
                StringBuilder sbBetIds = new StringBuilder();
                Iterator it4 = items.iterator();
                while (it4.hasNext()) {
                    BetItem item2 = (BetItem) it4.next();
                    if (sbBetIds.length() > 0) {
                        sbBetIds.append("&");
                    }
                    // Game ids are joined with "&", so ids 3 and 7 give "3&7".
                    sbBetIds.append(item2.getGameModel().getId());
                }
                param.setBetIds(sbBetIds.toString());
                String methodId = null;
                if (!items.isEmpty()) {
                    methodId = ((BetItem) items.get(0)).getGameModel().getMethodId();
                }
                param.setMethodId(methodId);
                betPanel.presenter.loadOdds(param);
                return;
            }
            // Actions 6 and 7 behave the same way, both opening RechargeActivity from the panel's
            // context.
            case 6: {
                final BetPanel betPanel = this.panel;
                betPanel.context.startActivity(new Intent(betPanel.context, RechargeActivity.class));
                return;
            }
            case 7: {
                final BetPanel betPanel = this.panel;
                betPanel.context.startActivity(new Intent(betPanel.context, RechargeActivity.class));
                return;
            }
            // Actions 8 to 10 first bring up panelThree, then show the rules, issue records or bet
            // records on it.
            case 8:
                this.panel.showPanel(this.panel.panelThree);
                this.panel.showGameRules();
                return;
            case 9:
                this.panel.showPanel(this.panel.panelThree);
                this.panel.showIssueRecordsTab();
                return;
            case 10:
                this.panel.showPanel(this.panel.panelThree);
                this.panel.showBetRecords();
                return;
            case 11:
                this.panel.showGameRules();
                return;
            // The lottery id travels as the LOTTERY_ID intent extra.
            case 13:
                this.panel.context.startActivity(new Intent(this.panel.context, LotteryGameChoiceActivity.class)
                        .putExtra("LOTTERY_ID", this.panel.lotteryId));
                return;
            default:
                this.panel.showIssueRecordsTab();
                return;
        }
    }
}
