/*
 * Opens an external payment app on click. payChannel 0 launches one app and any other value
 * launches another; each is named by package and activity and passed to the PersonFragment held in
 * host.secondary.
 */
package app.ui.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

import app.ui.holder.ProxyHolder;

public final class PaymentClickListener implements View.OnClickListener {
    public final ProxyHolder host;
    public final int payChannel;

    public PaymentClickListener(ProxyHolder host, int payChannel) {
        this.payChannel = payChannel;
        this.host = host;
    }

    /**
     * host.secondary must be a PersonFragment, or the cast throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        int i = this.payChannel;
        ProxyHolder proxyHolder = this.host;
        switch (i) {
            case 0:
                ((PersonFragment) proxyHolder.secondary).launchApp("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                return;
            default:
                ((PersonFragment) proxyHolder.secondary).launchApp("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.FastStartActivity");
                return;
        }
    }
}
