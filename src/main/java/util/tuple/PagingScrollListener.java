package util.tuple;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;

import app.common.KeyboardStateCallback;

/**
 * Scrolling of a category page (kind 3: activities, else tasks): the parent tab's pull to refresh is on only while
 * the page is at its top.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object fragment;

    public PagingScrollListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        KeyboardStateCallback parent = kind == 3 ? ((ChessDiscountFragment) fragment).parentListener
                : ((TaskDiscountFragment) fragment).parentListener;
        if (parent == null) {
            return;
        }
        if (recyclerView.canScrollVertically(-1)) {
            parent.onKeyboardHidden();
        } else {
            parent.onKeyboardShown();
        }
    }
}
