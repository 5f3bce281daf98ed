/*
 * Completes a deferred toggle when its animation ends. It moves the adapter's single expanded row,
 * asks the adapter to rebind the affected rows and swaps the icon between plus and minus.
 */
package app.toggle;

import android.view.animation.Animation;
import android.widget.ImageView;

import adapter.ItemHolder;
import adapters.ToggleAdapter;

import com.quanelin.myframe.R;

public final class ToggleAnimationListener implements Animation.AnimationListener {
  public static final int MODE_EXPAND = 0;
  public static final int MODE_COLLAPSE = 1;

  public final ToggleAdapter adapter;
  public final ItemHolder holder;
  public final ImageView imageView;

  public final int mode;

  public ToggleAnimationListener(
      ToggleAdapter toggleAdapter,
      ItemHolder holder,
      ImageView imageView,
      int mode
  ) {

    this.mode = mode;
    this.adapter = toggleAdapter;
    this.holder = holder;
    this.imageView = imageView;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    switch (mode) {
      case MODE_EXPAND: {
        // MODE_EXPAND clears the expanded row, so no row is expanded and the icon returns to plus.
        adapter.expandedPosition = -1;
        adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
        imageView.setImageResource(R.mipmap.drop_plus);
        break;
      }
      // Any mode other than 0 lands here; positions are read at animation end, so they reflect
      // where the holder sits then, not at click time.
      default: {
        int oldExpandedPosition = adapter.expandedPosition;
        adapter.expandedPosition = holder.getAbsoluteAdapterPosition();
        adapter.notifyItemChanged(oldExpandedPosition);
        adapter.notifyItemChanged(adapter.expandedPosition);

        imageView.setImageResource(R.mipmap.drop_minus);
        break;
      }
    }

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
