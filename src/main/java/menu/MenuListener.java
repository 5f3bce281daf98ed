package menu;

import android.view.View;

import app.ui.dialog.MenuView;

/** Told which row of a menu was picked, or that it was cancelled. */
public interface MenuListener {
    void onClickItem(View view, int position, MenuView menuView);

    void onClickCancel(View view, MenuView menuView);
}
