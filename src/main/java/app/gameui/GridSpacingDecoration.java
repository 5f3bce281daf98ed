/*
 * Splits a fixed spacing evenly around the cells of a RecyclerView grid. Each item's column
 * decides how the spacing is divided between its left and right offsets. With includeEdge, the
 * outer edges also get the full spacing.
 */
package app.gameui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // With 3 columns and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30. Each inner gap is 10 plus 20, or 20 plus 10, so every gap and each edge
            // is 30.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            // Without edges, the same case gives 0/20, 10/10 and 20/0. Inner gaps stay at 30,
            // outer edges are 0, and only rows after the first get a top gap.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }
}
