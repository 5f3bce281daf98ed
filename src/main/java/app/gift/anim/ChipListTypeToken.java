package app.gift.anim;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

/** A gift animation with a spinning tyre and a countdown, as TyreAnimatorListener drives them. */
public abstract class ChipListTypeToken extends BaseGiftAnimator {
    public ImageView tyreView;
    public TextView countView;
    public int countValue = 3;

    public ChipListTypeToken(Activity activity) {
        super(activity);
    }
}
