package input;

import android.content.Context;
import android.widget.LinearLayout;

import contract.FooterView;

/** A dialog's button row; callback, when set, is told which button was pressed. */
public abstract class BaseInputView extends LinearLayout implements FooterView {
    public SelectionCallback callback;

    public BaseInputView(Context context) {
        super(context);
    }
}
