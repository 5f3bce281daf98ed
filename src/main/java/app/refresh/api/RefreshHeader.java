package app.refresh.api;

import android.view.View;

import kernel.ChipListTypeToken;

import refreshcore.RefreshComponent;

import spinner.SpinnerStyle;

/**
 * Adds a view, a spinner style, colors and lifecycle callbacks to RefreshComponent.
 */
public interface RefreshHeader extends RefreshComponent {
    SpinnerStyle getSpinnerStyle();

    View getView();

    void onInitialized(ChipListTypeToken chipListTypeToken, int first, int second);

    int onFinish(LayoutProvider layoutProvider, boolean success);

    void onReleased(LayoutProvider layoutProvider, int first, int second);

    void onStartAnimator(LayoutProvider layoutProvider, int first, int second);

    void setPrimaryColors(int... colors);
}
