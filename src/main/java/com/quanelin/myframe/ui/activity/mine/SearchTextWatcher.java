package com.quanelin.myframe.ui.activity.mine;

import app.common.TextChangeCallback;
import presenter.LiveSearchPresenter;

/**
 * The live search box: each change of its text searches the rooms for the new text.
 */
public final class SearchTextWatcher implements TextChangeCallback {
    public final LiveSerchActivity activity;

    public SearchTextWatcher(LiveSerchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CharSequence s) {
        ((LiveSearchPresenter) activity.presenter).search(s.toString().trim());
    }

    @Override
    public void afterChanged() {
    }

    @Override
    public void beforeChanged() {
    }
}
