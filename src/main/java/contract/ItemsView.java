package contract;

import ui.widget.DelayedAction;
import ui.widget.ItemSelectListener;

/** A circle dialog's item list: told who takes a pick, and bound to its controller's pending action. */
public interface ItemsView {
    void setItemClickListener(ItemSelectListener itemClickListener);

    void bind(DelayedAction delayedAction);
}
