package app.room.lottery;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;
import app.lottery.ui.OptionAdapter;
import bean.BankCardBean;
import betmodel.BettingAccountItem;
import bean.NoticeItem;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;
import entity.BankCard;
import evsadex.BetPanel;
import lottery.LotteryInfo;
import request.AmountRequest;

/**
 * Selection of a row in a list of choices; kind picks the screen and what first/second are.
 * Kind 5 (home notice popup): owner is the notice's text, first the notices, second their OptionAdapter; the tapped
 * notice is selected and its text shown.
 * Kind 4 (selling coins): owner is the SellCoinActivity, first its cards, second their OptionAdapter; the tapped card
 * is selected and becomes the card the coins are sold to.
 * Kind 6 (withdraw): owner is the WithdrawalSelfFragment, first its cards, second their OptionAdapter; the tapped card
 * is selected and becomes the card the withdrawal goes to.
 * Kind 1 (bet sheet chips): owner is the BetPanel, first its chips, second their adapter; the tapped chip is picked
 * and its amount becomes the stake.
 * Kind 2 (bet sheet game tabs): owner is the BetPanel, first the tab titles, second the LotteryInfo; the tapped game
 * is shown.
 */
public final class ChipSelectListener implements ItemClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public ChipSelectListener(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        if (kind == 1) {
            List chips = (List) first;
            for (int i = 0; i < chips.size(); i++) {
                ((BettingAccountItem) chips.get(i)).setFlag(i == position);
            }
            ((AdapterBase) second).notifyDataSetChanged();
            ((BetPanel) owner).bettingAccountInput.setText(((BettingAccountItem) chips.get(position)).getAccount());
        } else if (kind == 2) {
            ((BetPanel) owner).switchGameTab(view, (String) ((List) first).get(position), position, (LotteryInfo) second);
        } else if (kind == 5) {
            ((OptionAdapter) second).setSelectedPosition(position);
            ((TextView) owner).setText(((NoticeItem) ((List) first).get(position)).getContent());
        } else if (kind == 4) {
            BankCardBean card = (BankCardBean) ((List) first).get(position);
            ((OptionAdapter) second).setSelectedPosition(position);
            AmountRequest body = ((SellCoinActivity) owner).bankCardInfo;
            body.setBankName(card.getBankName());
            body.setBankAccount(card.getBankAccount());
            body.setRealName(card.getRealName());
        } else if (kind == 6) {
            BankCard card = (BankCard) ((List) first).get(position);
            ((OptionAdapter) second).setSelectedPosition(position);
            WithdrawalSelfFragment fragment = (WithdrawalSelfFragment) owner;
            fragment.bankName = card.getBank_name();
            fragment.bankCode = card.getBank_code();
            fragment.bankAccount = card.getBank_account();
            fragment.realName = card.getReal_name();
            fragment.bankCardInfo.setBankName(fragment.bankName);
            fragment.bankCardInfo.setBankCode(fragment.bankCode);
            fragment.bankCardInfo.setBankAccount(fragment.bankAccount);
            fragment.bankCardInfo.setRealName(fragment.realName);
            fragment.isUsdtBank = fragment.bankCode != null && fragment.bankCode.toLowerCase().contains("usdt");
            fragment.setUsdtVisible(fragment.isUsdtBank);
        }
    }
}
