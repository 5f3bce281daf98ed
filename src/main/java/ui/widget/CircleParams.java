package ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import params.ButtonParams;
import params.DialogParams;
import params.TextParams;

/** What a CircleDialog shows. The button listeners are not parcelled. */
public final class CircleParams implements Parcelable {
    public DialogParams dialogParams;
    public TextParams textParams;
    public ButtonParams positiveParams;
    public ButtonParams negativeParams;
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
    }

    public static final Creator<CircleParams> CREATOR = new Creator<CircleParams>() {
        @Override
        public CircleParams createFromParcel(Parcel in) {
            CircleParams params = new CircleParams();
            params.dialogParams = (DialogParams) in.readSerializable();
            params.textParams = (TextParams) in.readSerializable();
            params.positiveParams = (ButtonParams) in.readSerializable();
            params.negativeParams = (ButtonParams) in.readSerializable();
            return params;
        }

        @Override
        public CircleParams[] newArray(int size) {
            return new CircleParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(dialogParams);
        out.writeSerializable(textParams);
        out.writeSerializable(positiveParams);
        out.writeSerializable(negativeParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
