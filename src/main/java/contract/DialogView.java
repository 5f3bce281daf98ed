package contract;

import dialogbase.DialogerBase;

/** A view shown in a dialog: it gives the dialog it sits in. */
public interface DialogView {
    DialogerBase getDialoger();
}
