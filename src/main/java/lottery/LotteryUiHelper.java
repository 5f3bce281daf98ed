package lottery;

import com.quanelin.myframe.R;

/** The attributes CustomTextViewOutline reads: 0-3 the shadow (colour, dx, dy, radius), 4 outline colour, 5 outline size. */
public final class LotteryUiHelper {
    public static final int[] outlineTextAttrs = {android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, R.attr.outlineColor, R.attr.outlineSize};

    private LotteryUiHelper() {
    }
}
