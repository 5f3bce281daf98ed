/*
 * Arranges child views in a grid of spanCount columns, filled row by row, and paints divider
 * drawables in the gaps between cells. onMeasure records the tallest child of each row in
 * rowHeights and the widest child of each column in columnWidths. It then remeasures every child
 * to exactly its cell size. onLayout and onDraw read those maps, so they rely on a measure pass
 * having run first. getRow and getColumn map a child index to its cell. populateFromAdapter
 * replaces all children with fresh views from the adapter.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.drawables.ViewCallback;

/**
 * A {@link ViewGroup} that lays out its children in rows and columns, can be filled with child
 * views from a {@link BaseAdapter} and can draw dividers between rows and columns.
 */
public final class DividerGridLayout extends ViewGroup {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Fixed at 1, which makes getRow and getColumn fill each row left to right before moving down.
     */
    public final int orientation = 1;
    /**
     * The number of columns. getRow and getColumn divide by it, so it must be at least 1.
     */
    public int spanCount = 1;

    /**
     * Decides which divider covers the corner gap where a horizontal and a vertical divider meet;
     * onDraw reads it.
     */
    public final boolean showDividers = true;
    public Drawable horizontalDivider;
    public Drawable verticalDivider;

    /**
     * Filled by onMeasure, keyed by row or column index, with Integer sizes in pixels.
     */
    public final SparseArray rowHeights = new SparseArray();
    public final SparseArray columnWidths = new SparseArray();

    public BaseAdapter adapter;

    public final ViewCallback recycler = new ViewCallback(6, this);

    public DividerGridLayout(final Context context) {
        super(context);

        // Use a transparent background when none is set.
        if (this.getBackground() == null) {
            // A ViewGroup with no background skips drawing by default, and giving it any
            // background lets onDraw run and paint the dividers.
            this.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns zero when there is no drawable, so the sizing math leaves no gap for a missing
     * divider.
     */
    public final int getHorizontalDividerHeight() {
        return (this.horizontalDivider == null) ? 0 : this.horizontalDivider.getIntrinsicHeight();
    }

    public final int getVerticalDividerWidth() {
        return (this.verticalDivider == null) ? 0 : this.verticalDivider.getIntrinsicWidth();
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int finalWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int finalHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int childWidthSpec = widthMeasureSpec;
        int childHeightSpec = heightMeasureSpec;

        // Clear out previous measures before we start
        this.rowHeights.clear();
        this.columnWidths.clear();

        if (this.orientation == 1) {
            // With an UNSPECIFIED width there is no share to compute, so children keep the
            // parent's width spec.
            if (widthMode != View.MeasureSpec.UNSPECIFIED) {
                int availableWidth = finalWidth
                        - (this.getVerticalDividerWidth() * (this.spanCount - 1))
                        - this.getPaddingLeft()
                        - this.getPaddingRight();
                // Each column gets an equal share of the width left after padding and the
                // spanCount - 1 dividers, rounded to the nearest pixel. For example, width 320,
                // padding 10 on each side, divider 4 and three columns give (320 - 8 - 20) / 3 =
                // 97.33, so 97.
                int childWidth = (int) ((availableWidth / (float) this.spanCount) + 0.5f);
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(childWidth, widthMode);
            }

            // The height is left unspecified so that each child reports its natural height toward
            // its row maximum.
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.UNSPECIFIED);
        } else {
            if (heightMode != View.MeasureSpec.UNSPECIFIED) {
                int availableHeight = finalHeight
                        - (this.getHorizontalDividerHeight() * (this.spanCount - 1))
                        - this.getPaddingTop()
                        - this.getPaddingBottom();
                int childHeight = (int) ((availableHeight / (float) this.spanCount) + 0.5f);
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(childHeight, heightMode);
            }

            childWidthSpec = View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.UNSPECIFIED);
        }

        final int childCount = this.getChildCount();
        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            final int row = this.getRow(childIndex);
            final int column = this.getColumn(childIndex);

            final var childView = this.getChildAt(childIndex);
            final var childParams = childView.getLayoutParams();

            // First pass: measure children freely and keep the tallest height per row and the
            // widest width per column.
            childView.measure(ViewGroup.getChildMeasureSpec(childWidthSpec, 0, childParams.width),
                    ViewGroup.getChildMeasureSpec(childHeightSpec, 0, childParams.height));

            final int childHeight = childView.getMeasuredHeight();
            final Integer rowHeight = (Integer) this.rowHeights.get(row);
            if (rowHeight == null) {
                this.rowHeights.put(row, childHeight);
            } else if (childHeight > rowHeight) {
                this.rowHeights.put(row, childHeight);
            }

            final int childWidth = childView.getMeasuredWidth();
            final Integer columnWidth = (Integer) this.columnWidths.get(column);
            if (columnWidth == null) {
                this.columnWidths.put(column, childWidth);
            } else if (childWidth > columnWidth) {
                this.columnWidths.put(column, childWidth);
            }
        }

        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            final var childView = this.getChildAt(childIndex);

            final int row = this.getRow(childIndex);
            final int column = this.getColumn(childIndex);

            final int childWidth = (Integer) this.columnWidths.get(column);
            final int childHeight = (Integer) this.rowHeights.get(row);

            // Second pass: remeasure every child at exactly its column width and row height, so
            // cells in one row share a height and cells in one column share a width.
            childView.measure(View.MeasureSpec.makeMeasureSpec(childWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY));
        }

        // Determine the size of the grid layout
        if (widthMode != View.MeasureSpec.EXACTLY) {
            // Without an exact width the grid wraps its content: padding, plus the widths of
            // min(childCount, spanCount) columns, plus one divider between each pair. For example,
            // two children with spanCount 3 use two columns and one divider.
            finalWidth = this.getPaddingLeft() + this.getPaddingRight();

            final int columnCount = this.columnWidths.size();
            if (columnCount > 0) {
                final int columnSize;
                if (this.orientation == 1) {
                    final int totalChildren = this.getChildCount();
                    columnSize = (totalChildren < this.spanCount) ? totalChildren : this.spanCount;
                } else {
                    final int totalChildren = this.getChildCount();
                    columnSize = (totalChildren / this.spanCount) + (
                            (totalChildren % this.spanCount) != 0 ? 1 : 0
                    );
                }

                for (int currentColumn = 0; currentColumn < columnSize; ++currentColumn) {
                    final Integer columnWidth = (Integer) this.columnWidths.get(currentColumn);
                    finalWidth += columnWidth;

                    if (currentColumn < (columnSize - 1)) {
                        finalWidth += this.getVerticalDividerWidth();
                    }
                }
            }
        }

        if (heightMode != View.MeasureSpec.EXACTLY) {
            finalHeight = this.getPaddingTop() + this.getPaddingBottom();

            final int rowCount = this.rowHeights.size();
            if (rowCount > 0) {
                final int rowSize;
                if (this.orientation == 1) {
                    final int totalChildren = this.getChildCount();
                    // The row count is childCount / spanCount rounded up. For example, 7 children
                    // in 3 columns give 2 + 1 = 3 rows and two horizontal dividers.
                    rowSize = (totalChildren / this.spanCount) + ((totalChildren % this.spanCount) != 0 ? 1 : 0);
                } else {
                    final int totalChildren = this.getChildCount();
                    rowSize = (totalChildren < this.spanCount) ? totalChildren : this.spanCount;
                }

                for (int currentRow = 0; currentRow < rowSize; ++currentRow) {
                    final Integer rowHeight = (Integer) this.rowHeights.get(currentRow);
                    finalHeight += rowHeight;

                    if (currentRow < (rowSize - 1)) {
                        finalHeight += this.getHorizontalDividerHeight();
                    }
                }
            }
        }

        this.setMeasuredDimension(finalWidth, finalHeight);
    }

    @Override
    public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Positions are relative to this layout, so l, t, r and b go unused. Children are placed
        // in index order at the sizes set by onMeasure.
        final int childCount = this.getChildCount();
        int xpos = 0;
        int ypos = 0;

        for (int currentChild = 0; currentChild < childCount; ++currentChild) {
            final int row = this.getRow(currentChild);
            final int column = this.getColumn(currentChild);

            final var child = this.getChildAt(currentChild);

            // Row 0 starts at the top padding. Later rows keep the ypos that was advanced after
            // the previous row's last column.
            if (row == 0) {
                ypos = this.getPaddingTop();
            }

            if (column == 0) {
                xpos = this.getPaddingLeft();
            }

            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();

            child.layout(xpos, ypos, (xpos + width), (ypos + height));

            // After each child, x moves past it and past a vertical divider. After the last column
            // (column + 1 == spanCount), y moves down by that row's height plus a horizontal
            // divider, and the next child, in column 0, resets x.
            if (this.orientation == 1) {
                xpos += width + this.getVerticalDividerWidth();
                ypos += ((column + 1) == this.spanCount) ? ((Integer) this.rowHeights.get(row)) + this.getHorizontalDividerHeight() : 0;
            } else {
                ypos += ((Integer) this.rowHeights.get(row)) + this.getHorizontalDividerHeight();
                xpos += ((row + 1) == this.spanCount) ? width + this.getVerticalDividerWidth() : 0;
            }
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // Dividers sit only between cells, so a single row or a single column needs none of that
        // kind.
        final boolean useHorizontal = this.horizontalDivider != null && this.rowHeights.size() > 1;
        final boolean useVertical = this.verticalDivider != null && this.columnWidths.size() > 1;

        if (useHorizontal || useVertical) {
            final int rowsMinusOne = this.rowHeights.size() - 1;
            final int columnsMinusOne = this.columnWidths.size() - 1;
            final int childCount = this.getChildCount();

            for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                final int row = this.getRow(childIndex);
                final int column = this.getColumn(childIndex);
                final var child = this.getChildAt(childIndex);
                final boolean showDividers = this.showDividers;

                if (useHorizontal && row < rowsMinusOne) {
                    final int left = child.getLeft();
                    final int top = child.getBottom();
                    // When showDividers is true, the horizontal divider under a child also spans
                    // the vertical gap to its right, so the lines join across each crossing.
                    final int right = child.getRight() + ((showDividers && column < columnsMinusOne) ? this.getVerticalDividerWidth() : 0);
                    final int bottom = top + this.horizontalDivider.getIntrinsicHeight();

                    this.horizontalDivider.setBounds(left, top, right, bottom);
                    this.horizontalDivider.draw(canvas);
                }

                // Each child not in the last column gets a vertical divider along its right edge.
                if (useVertical && column < columnsMinusOne) {
                    final int left = child.getRight();
                    final int top = child.getTop();
                    final int right = left + this.verticalDivider.getIntrinsicWidth();
                    // When showDividers is false, the vertical divider extends down through the
                    // horizontal gap instead, so exactly one drawable covers each crossing.
                    final int bottom = child.getBottom() + ((!showDividers && row < rowsMinusOne) ? this.getHorizontalDividerHeight() : 0);

                    this.verticalDivider.setBounds(left, top, right, bottom);
                    this.verticalDivider.draw(canvas);
                }
            }
        }

        canvas.restore();
    }

    public final int getRow(final int index) {
        // For example, with spanCount 3, index 7 falls in row 2, column 1.
        return this.orientation == 1 ? index / this.spanCount : index % this.spanCount;
    }

    public final int getColumn(final int index) {
        return this.orientation == 1 ? index % this.spanCount : index / this.spanCount;
    }

    /**
     * Drops every current child, then adds one new view per adapter item. getView always receives
     * a null convertView, so no old view is reused. A null or empty adapter leaves the grid empty.
     */
    public final void populateFromAdapter() {
        this.removeAllViews();

        if (this.adapter != null && this.adapter.getCount() > 0) {
            final int count = this.adapter.getCount();
            for (int i = 0; i < count; ++i) {
                this.addView(this.adapter.getView(i, null, this));
            }
        }
    }
}
