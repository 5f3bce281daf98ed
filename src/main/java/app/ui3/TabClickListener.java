package app.ui3;

import android.view.View;

import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;
import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

import popup.BetPopup;

/**
 * tabIndex 1 to 7 pick a case; any other value takes the default branch.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final BetPopup host;

    public TabClickListener(BetPopup host, int tabIndex) {
        this.tabIndex = tabIndex;
        this.host = host;
    }

    /**
     * Each branch reads a fragment constant into a local, and every branch ends in the same
     * host.selectTab() call.
     */
    @Override
    public final void onClick(View v) {
        final BetPopup host = this.host;
        switch (this.tabIndex){
            case 1:
                int i1 = TaskDiscountFragment.DEFAULT_TYPE;
                host.dismiss();
                break;
            case 2:
                int i2 = MyBetFragment.DEFAULT_STATE;
                host.dismiss();
                break;
            case 3:
                int i3 = HotFragment.DEFAULT_STATE;
                host.dismiss();
                break;
            case 4:
                int i4 = ExtensionForMeFragment.DEFAULT_TYPE;
                host.dismiss();
                break;
            case 5:
                int i5 = OrderFragment.DEFAULT_INDEX;
                host.dismiss();
                break;
            case 6:
                int i6 = PersonFragment.DEFAULT_VALUE;
                host.dismiss();
                break;
            case 7:
                int i7 = USDTFragment.DEFAULT_PAGE;
                host.dismiss();
                break;
            default:
                int i0 = UnlineFragment.DEFAULT_LIMIT;
                host.dismiss();
                break;
        }
    }
}
