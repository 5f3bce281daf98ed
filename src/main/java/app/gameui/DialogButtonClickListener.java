/*
 * Routes CommonDialog button clicks to actions that depend on the screen. At click time the
 * listener reads the dialog's callback and treats it as a ProxyHolder. Its kind selects the
 * behaviour, its primary is the dialog to dismiss, and its secondary is the activity or fragment
 * that starts the next screen. A null callback makes the click do nothing, and the dialog is not
 * dismissed either.
 */
package app.gameui;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import app.ui.holder.ProxyHolder;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final CommonDialog dialog;
   /**
    * 0 means the positive button; any other value, such as the 1 that CommonDialog passes, is
    * handled as the negative button.
    */
   public final int action;

   public DialogButtonClickListener(CommonDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
         case 0:
            DialogCallback callback = this.dialog.callback;
            if (callback != null) {
               // Kind 21 sends message 1 to the login screen's handler before dismissing. Kinds
               // 22, 23 and 26 dismiss first and then open the bind-phone or lottery screen from
               // the host. Any other kind expects a WithdrawalSelfFragment host and opens
               // bind-phone.
               switch(((ProxyHolder)callback).kind) {
                  case 21:
                     ((LoginActivity)((ProxyHolder)callback).secondary).mainHandler.sendEmptyMessage(1);
                     ((CommonDialog)((ProxyHolder)callback).primary).dismiss();
                     break;
                  case 22:
                     ((CommonDialog)((ProxyHolder)callback).primary).dismiss();
                     ((SellCoinActivity)((ProxyHolder)callback).secondary).startActivity(new Intent((SellCoinActivity)((ProxyHolder)callback).secondary, BindPhoneActivity.class));
                     break;
                  case 23:
                     ((CommonDialog)((ProxyHolder)callback).primary).dismiss();
                     ((RoomMainActivity)((ProxyHolder)callback).secondary).startActivity(new Intent(((RoomMainActivity)((ProxyHolder)callback).secondary), DreamLotteryActivity.class));
                     break;
                  case 26:
                     ((CommonDialog)((ProxyHolder)callback).primary).dismiss();
                     ((MineFragment)((ProxyHolder)callback).secondary).startActivity(new Intent(((MineFragment)((ProxyHolder)callback).secondary).getActivity(), BindPhoneActivity.class));
                     break;
                  default:
                     ((CommonDialog)((ProxyHolder)callback).primary).dismiss();
                     ((WithdrawalSelfFragment)((ProxyHolder)callback).secondary).startActivity(new Intent(((WithdrawalSelfFragment)((ProxyHolder)callback).secondary).getActivity(), BindPhoneActivity.class));
               }
            }
            return;
         default:
            DialogCallback negativeCallback = this.dialog.callback;
            if (negativeCallback != null) {
               // On the negative button, kinds 21, 22 and 23 only dismiss. Kind 26 also opens the
               // withdrawal screen from the MineFragment host. Any other kind only dismisses and
               // needs no particular host type.
               switch(((ProxyHolder)negativeCallback).kind) {
                  case 21:
                     ((CommonDialog)((ProxyHolder)negativeCallback).primary).dismiss();
                     break;
                  case 22:
                     ((CommonDialog)((ProxyHolder)negativeCallback).primary).dismiss();
                     break;
                  case 23:
                     ((CommonDialog)((ProxyHolder)negativeCallback).primary).dismiss();
                     break;
                  case 26:
                     ((CommonDialog)((ProxyHolder)negativeCallback).primary).dismiss();
                     ((MineFragment)((ProxyHolder)negativeCallback).secondary).startActivity(new Intent(((MineFragment)((ProxyHolder)negativeCallback).secondary).getActivity(), WithdrawalActivity.class));
                     break;
                  default:
                     ((CommonDialog)((ProxyHolder)negativeCallback).primary).dismiss();
               }
            }
            return;
      }
   }
}
