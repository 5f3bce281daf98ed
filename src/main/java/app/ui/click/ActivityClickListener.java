/*
 * Debounced click listener that forwards a click to one of 29 screen classes, chosen by kind. Each
 * instance casts target to the class matching its kind and calls that class's click method. Kinds
 * 1, 3 and 19 and the default case pass the clicked View, while every other kind calls a
 * no-argument handler. The pairing of kind and target is fixed at construction and checked only
 * when a click arrives.
 */
package app.ui.click;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.activity.extension.ExtensionExampleActivity;
import com.quanelin.myframe.ui.activity.liuhecai.GamePlayDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuHeiCaiBettingActivity;
import com.quanelin.myframe.ui.activity.liuhecai.TrendChartActivity;
import com.quanelin.myframe.ui.activity.login.CustomerServiceNewActivity;
import com.quanelin.myframe.ui.activity.market.OrderActivity;
import com.quanelin.myframe.ui.activity.market.OrderCustomerActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalReportActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeCustomActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import com.quanelin.myframe.ui.activity.room.OpenGuardActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeDetailActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeHistoryActivity;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalDetailActivity;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalAliPayFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalCardFragment;

import app.listener.DebounceClickListener;

public final class ActivityClickListener extends DebounceClickListener {
    // selects which target's click handler runs
    public final int kind;
    public final Unbinder unbinder;
    /**
     * Must be an instance of the class that kind selects, or the cast in onSingleClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * No check ties kind to target here, so a mismatch only shows up on the first click that
     * reaches onSingleClick.
     */
    public ActivityClickListener(Unbinder unbinder, Object target, int kind) {
        this.kind = kind;
        this.unbinder = unbinder;
        this.target = target;
    }

    /**
     * Overrides the DebounceClickListener hook; the switch runs exactly one handler and then
     * returns.
     */
    @Override
    public final void onSingleClick(View view) {
        // Example: kind 19 casts target to OpenGuardActivity and passes the clicked view, while
        // kind 20 calls VipCenterActivity.onClick with no argument.
        switch (this.kind) {
            case 0:
                ((ExtensionExampleActivity) this.target).onClick();
                return;
            // GamePlayDescriptionActivity and TrendChartActivity expose OnClick with a capital O,
            // and both receive the view.
            case 1:
                ((GamePlayDescriptionActivity) this.target).OnClick(view);
                return;
            case 2:
                ((LiuHeiCaiBettingActivity) this.target).onClick();
                return;
            case 3:
                ((TrendChartActivity) this.target).OnClick(view);
                return;
            case 4:
                ((CustomerServiceNewActivity) this.target).onClick();
                return;
            case 5:
                ((OrderActivity) this.target).onClick();
                return;
            case 6:
                ((OrderCustomerActivity) this.target).onClick();
                return;
            case 7:
                ((MessageCenterActivity) this.target).onClick();
                return;
            case 8:
                ((MessageCenterNewActivity) this.target).onClick();
                return;
            case 9:
                ((BettingRecordActivity) this.target).onClick();
                return;
            case 10:
                ((FollowAnchorActivity) this.target).onClick();
                return;
            case 11:
                ((GameBalanceActivity) this.target).onClick();
                return;
            case 12:
                ((PersonalReportActivity) this.target).onClick();
                return;
            case 13:
                ((ProblemActivity) this.target).onClick();
                return;
            case 14:
                ((SafeBoxActivity) this.target).onClick();
                return;
            case 15:
                ((RechargeCustomActivity) this.target).onClick();
                return;
            case 16:
                ((RechargeDetailActivity) this.target).onClick();
                return;
            case 17:
                ((VIPPayActivity) this.target).onClick();
                return;
            case 18:
                ((MuteActivity) this.target).onClick();
                return;
            // Apart from kinds 1 and 3 and the default, this is the only case that hands the
            // clicked view to its handler.
            case 19:
                ((OpenGuardActivity) this.target).onClick(view);
                return;
            case 20:
                ((VipCenterActivity) this.target).onClick();
                return;
            case 21:
                ((WashingCodeDetailActivity) this.target).onClick();
                return;
            case 22:
                ((WashingCodeHistoryActivity) this.target).onClick();
                return;
            case 23:
                ((CustomerWebViewActivity) this.target).onClick();
                return;
            case 24:
                ((WithdrawalDetailActivity) this.target).onClick();
                return;
            // Kinds 25 and 27 target fragments rather than activities, but the dispatch is the
            // same cast-and-call.
            case 25:
                ((HotFragment) this.target).onClick();
                return;
            case 26:
                ((LotteryDetailListActivity) this.target).onClick();
                return;
            case 27:
                ((WithdrawalAliPayFragment) this.target).onClick();
                return;
            // Any kind outside 0 to 27, including negative values, lands here, so target must then
            // be a WithdrawalCardFragment.
            default:
                ((WithdrawalCardFragment) this.target).onClick(view);
                return;
        }
    }
}
