/*
 * Forwards a list click to PersonalDataActivity.setSelectedSex with the picker's items and the
 * clicked position, then closes the dialog unless keepOpen is set.
 */
package ui.widget;

import android.view.View;
import android.widget.AdapterView;

import picker.PickerHolder;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import circle.CircleDialog;

import java.util.List;

/**
 * Passes the picked list position to the activity and closes the dialog.
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final ChipListTypeToken host;

    public ItemSelectListener(ChipListTypeToken host) {
        this.host = host;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        PickerHolder pickerHolder = host.setup.listenerHolder.pickerHolder;
        // Without a picker holder the click is ignored and the dialog stays open.
        if (pickerHolder == null) return;
        // The holder's activity must be a PersonalDataActivity or the cast throws.
        PersonalDataActivity.setSelectedSex(((PersonalDataActivity) pickerHolder.activity),
                (List) pickerHolder.items, position);
        if (!host.setup.dialogParams.keepOpen) {
            ((CircleDialog) host.dialog).dismiss();
        }
    }
}
