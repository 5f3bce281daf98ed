package listener;

import android.view.View;

import app.ui2.ItemPagerAdapter;

/**
 * Kind 11: a tap on a gallery image of an ItemPagerAdapter. The circle params name nothing to tell of it, so the tap
 * only lets the image take the press.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemPagerAdapter owner;

    public ClickListener(int kind, ItemPagerAdapter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
