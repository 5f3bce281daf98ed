/*
 * Forwards each click to the login activity's onClick with the clicked view, so that one method
 * handles all bound views by which view it gets.
 */
package support;

import android.view.View;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

/** Hands the login screen's bound clicks to its onClick. */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity target;
    public final int index;

    public LoginClickListener(LoginActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
