/*
 * Carries one int sheet state through Android's saved-state parcels, on top of the parent's state.
 * writeToParcel writes the parent's data first and the int after it, and the Parcel constructor
 * that CREATOR calls reads them back in that same order, so the two must stay matched or restored
 * state is misread.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A bottom sheet's saved state. */
public class BottomSheetSavedState extends AbsSavedState {
    public final int state;

    public BottomSheetSavedState(Parcelable superState, int state) {
        super(superState);
        this.state = state;
    }

    BottomSheetSavedState(Parcel source) {
        super(source);
        state = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(state);
    }

    public static final Creator<BottomSheetSavedState> CREATOR = new Creator<BottomSheetSavedState>() {
        @Override
        public BottomSheetSavedState createFromParcel(Parcel source) {
            return new BottomSheetSavedState(source);
        }

        @Override
        public BottomSheetSavedState[] newArray(int size) {
            return new BottomSheetSavedState[size];
        }
    };
}
