package ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import params.ButtonParams;
import params.DialogParams;
import params.InputParams;
import params.ItemsParams;
import params.SummaryParams;
import params.TextParams;
import params.TitleParams;

/**
 * What a CircleDialog shows: an optional title (section) and summary, then one body (the items when hasItems, an
 * input field when config is set, a layout when layoutRes is set, else the text), then its buttons. footer, when
 * set, puts the card in an outer column. The listeners are not parcelled.
 */
public final class CircleParams implements Parcelable {
    public DialogParams dialogParams;
    public TitleParams section;
    public SummaryParams summary;
    public TextParams textParams;
    public InputParams config;
    public ItemsParams itemsConfig;
    public boolean hasItems;
    public int layoutRes;
    public ButtonParams footer;
    public ButtonParams positiveParams;
    public ButtonParams negativeParams;
    public final ListenerHolder listenerHolder = new ListenerHolder();

    public static final Creator<CircleParams> CREATOR = new Creator<CircleParams>() {
        @Override
        public CircleParams createFromParcel(Parcel in) {
            CircleParams params = new CircleParams();
            params.dialogParams = (DialogParams) in.readSerializable();
            params.section = (TitleParams) in.readSerializable();
            params.summary = (SummaryParams) in.readSerializable();
            params.textParams = (TextParams) in.readSerializable();
            params.config = (InputParams) in.readSerializable();
            params.itemsConfig = (ItemsParams) in.readSerializable();
            params.hasItems = in.readInt() == 1;
            params.layoutRes = in.readInt();
            params.footer = (ButtonParams) in.readSerializable();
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
        out.writeSerializable(section);
        out.writeSerializable(summary);
        out.writeSerializable(textParams);
        out.writeSerializable(config);
        out.writeSerializable(itemsConfig);
        out.writeInt(hasItems ? 1 : 0);
        out.writeInt(layoutRes);
        out.writeSerializable(footer);
        out.writeSerializable(positiveParams);
        out.writeSerializable(negativeParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
