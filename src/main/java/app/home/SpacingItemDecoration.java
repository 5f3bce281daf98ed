/*
 * Adds a 3 dp top gap, converted to pixels, above the item at adapter position 2 only; other items
 * get no offset from this decoration.
 */
package app.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.Preconditions;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed reports position -1 and gets no gap.
        if (position == 2) {
            outRect.set(0, Preconditions.dpToPx(3.0f), 0, 0);
        }
    }
}
