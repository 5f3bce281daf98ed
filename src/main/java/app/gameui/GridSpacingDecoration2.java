/*
 * Computes per-item spacing for grid-style RecyclerView lists so that the outer edges and the gaps
 * between columns are both 10 px. Items in the first row also get a top margin, and every
 * decorated item gets a bottom margin. Column position comes from a GridLayoutManager's span
 * lookup or from a StaggeredGridLayoutManager's layout params. Items before firstPosition and the
 * last trailingCount items get no offsets, and columnCount and firstFullSpanPosition are kept in
 * fields between calls.
 */
package app.gameui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public int columnCount;
    public int firstPosition;
    /**
     * Number of items at the end that are left undecorated; 1 by default.
     */
    public int trailingCount;
    /**
     * Relative position of the first full-span item seen within the first row of a staggered grid,
     * or -1 until one is seen. Once set, nothing here resets it.
     */
    public int firstFullSpanPosition;

    public GridSpacingDecoration2() {
        this.trailingCount = 1;
        this.firstFullSpanPosition = -1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        final int itemCount = state.getItemCount();
        final int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Example: with 10 items, firstPosition 0 and trailingCount 1, positions 0 to 8 are
        // decorated and position 9 returns with no offsets.
        if (childAdapterPosition < this.firstPosition || childAdapterPosition > itemCount - 1 - this.trailingCount) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int index;
        int spanGroup;
        boolean fullSpan;
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            final int spanCount = gridLayoutManager.getSpanCount();
            final int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
            // An item spanning 2 of 4 spans counts as one of 2 columns, and its index is scaled by
            // the same span size.
            this.columnCount = spanCount / spanSize;
            index = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount) / spanSize;
            spanGroup = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount) - this.firstPosition;
            fullSpan = false;
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
            index = staggeredLayoutParams.getSpanIndex();
            fullSpan = staggeredLayoutParams.isFullSpan();
            this.columnCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
            spanGroup = -1;
        }
        else {
            fullSpan = false;
            spanGroup = -1;
            index = 0;
        }
        final int relativePosition = childAdapterPosition - this.firstPosition;
        if (fullSpan) {
            rect.left = 0;
            rect.right = 0;
        }
        else {
            // Integer split of the 10 px gap. With 4 columns, indexes 0 to 3 get left 10, 8, 5, 3
            // and right 2, 5, 7, 10, so each outer edge is 10 and each right-plus-left pair
            // between neighbours sums to 10.
            rect.left = 10 - 10 * index / this.columnCount;
            rect.right = (index + 1) * 10 / this.columnCount;
        }
        // Only items in the first row get a top offset
        if (spanGroup > -1) {
            if (spanGroup < 1 && relativePosition < this.columnCount) {
                rect.top = 10;
            }
        }
        else {
            // Staggered grids have no row index, so the first row is taken as the relative
            // positions below columnCount, cut short at the first full-span item found among them.
            if (this.firstFullSpanPosition == -1 && relativePosition < this.columnCount && fullSpan) {
                this.firstFullSpanPosition = relativePosition;
            }
            if ((this.firstFullSpanPosition == -1 || relativePosition < this.firstFullSpanPosition) && relativePosition < this.columnCount) {
                rect.top = 10;
            }
        }
        rect.bottom = 10;
    }
}
