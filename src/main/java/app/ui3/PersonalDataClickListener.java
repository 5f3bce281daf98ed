/*
 * Forwards clicks on a view to PersonalDataActivity.onClick, passing the clicked view through
 * unchanged.
 */
package app.ui3;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import app.listener.DebounceClickListener;

public final class PersonalDataClickListener extends DebounceClickListener {
    public final int index;
    public final PersonalDataActivity activity;
    public PersonalDataClickListener(PersonalDataActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Cases 0, 1 and 2 and the default all make the same call, so any index value gives the
        // same result; only v tells one click from another.
        switch (this.index) {
            case 0:
                this.activity.onClick(v);
                break;
            case 1:
                this.activity.onClick(v);
                break;
            case 2:
                this.activity.onClick(v);
                break;
            default:
                this.activity.onClick(v);
                break;
        }
    }
}
