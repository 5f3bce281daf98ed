/*
 * Reads the constraint attributes of one XML element into public fields that hold a view's
 * anchors, margins, guide, barrier and transform values. loadAttributes obtains a TypedArray for
 * the CONSTRAINT_SET styleable. It turns each styleable index that is present into an internal
 * code through ATTR_MAP, and a switch on that code picks the TypedArray getter and the target
 * field. Most getters get the field's current value as their fallback, so a field keeps its
 * initializer value (often -1 as an "unset" marker) unless the XML supplies it. Calling
 * loadAttributes again on the same instance lays the new values over the earlier ones.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;

import resources.Styleables;

/**
 * 属性constraint
 */
public final class ConstraintAttributes {
    // Maps a styleable index to the attribute code handled in loadAttributes
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();

    static {
        // Each entry pairs a styleable index (key) with a switch code (value). For example, index
        // 38 becomes code 24, so loadAttributes stores that attribute in leftToRight.
        // SparseIntArray.append is fastest for ascending keys but still inserts correctly out of
        // order, so this unordered sequence only costs extra shifting.
        ATTR_MAP.append(38, 24);
        ATTR_MAP.append(39, 25);
        ATTR_MAP.append(41, 28);
        ATTR_MAP.append(42, 29);
        ATTR_MAP.append(47, 35);
        ATTR_MAP.append(46, 34);
        ATTR_MAP.append(20, 4);
        ATTR_MAP.append(19, 3);
        ATTR_MAP.append(17, 1);
        ATTR_MAP.append(55, 6);
        ATTR_MAP.append(56, 7);
        ATTR_MAP.append(27, 17);
        ATTR_MAP.append(28, 18);
        ATTR_MAP.append(29, 19);
        ATTR_MAP.append(0, 26);
        ATTR_MAP.append(43, 31);
        ATTR_MAP.append(44, 32);
        ATTR_MAP.append(26, 10);
        ATTR_MAP.append(25, 9);
        ATTR_MAP.append(59, 13);
        ATTR_MAP.append(62, 16);
        ATTR_MAP.append(60, 14);
        ATTR_MAP.append(57, 11);
        ATTR_MAP.append(61, 15);
        ATTR_MAP.append(58, 12);
        ATTR_MAP.append(50, 38);
        ATTR_MAP.append(36, 37);
        ATTR_MAP.append(35, 39);
        ATTR_MAP.append(49, 40);
        ATTR_MAP.append(34, 20);
        ATTR_MAP.append(48, 36);
        ATTR_MAP.append(24, 5);
        // Five indices (37, 45, 40, 18 and 16) share code 76, which loadAttributes only logs as
        // unused, so those attributes change no field.
        ATTR_MAP.append(37, 76);
        ATTR_MAP.append(45, 76);
        ATTR_MAP.append(40, 76);
        ATTR_MAP.append(18, 76);
        ATTR_MAP.append(16, 76);
        ATTR_MAP.append(3, 23);
        ATTR_MAP.append(5, 27);
        ATTR_MAP.append(7, 30);
        ATTR_MAP.append(8, 8);
        ATTR_MAP.append(4, 33);
        ATTR_MAP.append(6, 2);
        ATTR_MAP.append(1, 22);
        ATTR_MAP.append(2, 21);
        // Indices 21, 23 and 22 feed barrierTarget, barrierMargin and barrierBias through codes 61
        // to 63.
        ATTR_MAP.append(21, 61);
        ATTR_MAP.append(23, 62);
        ATTR_MAP.append(22, 63);
        ATTR_MAP.append(54, 69);
        ATTR_MAP.append(33, 70);
        // Index 12 maps to code 71, whose case only logs an error and reads no value.
        ATTR_MAP.append(12, 71);
        ATTR_MAP.append(10, 72);
        ATTR_MAP.append(11, 73);
        ATTR_MAP.append(13, 74);
        ATTR_MAP.append(9, 75);
    }

    /**
     * Width and height start at 0 and are filled by getLayoutDimension, so they can hold pixels or
     * the negative match_parent and wrap_content constants.
     */
    public int width;
    public int height;
    public String tagText;
    public String referencedIdString;
    public int[] referencedIds;
    public boolean hasDefault = false;
    /**
     * Guide fields use -1 to mark a begin, end or percent that was not supplied.
     */
    public int guideBegin = -1;
    public int guideEnd = -1;
    public float guidePercent = -1;
    /**
     * Anchor fields hold the resource ID that each side is attached to, or -1 when the XML gives
     * no constraint for that side.
     */
    public int leftToRight = -1;
    public int rightToLeft = -1;
    public int baselineToTop = -1;
    public int baselineToBottom = -1;
    public int bottomToBottom = -1;
    public int circleConstraint = -1;
    public int rightToRight = -1;
    public int topToTop = -1;
    public int bottomToTop = -1;
    public int topToBottom = -1;
    public int leftToLeft = -1;
    public int endToStart = -1;
    public int endToEnd = -1;
    /**
     * Biases start at 0.5 and are overwritten only when the matching attribute is present.
     */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public String dimensionRatio = null;
    public int barrierTarget = -1;
    public int barrierMargin = 0;
    public float barrierBias = 0f;
    public int horizontalOffset = -1;
    public int verticalOffset = -1;
    public int orientation = -1;
    /**
     * Margin fields use -1 for "not supplied", which keeps an absent margin distinguishable from
     * an explicit 0.
     */
    public int leftMargin = -1;
    public int topMargin = -1;
    public int bottomMargin = -1;
    public int endMargin = -1;
    public int rightMargin = -1;
    public int startMargin = -1;
    public int goneTopMargin = -1;
    public int goneEndMargin = -1;
    public int goneRightMargin = -1;
    public int goneLeftMargin = -1;
    public int goneStartMargin = -1;
    public int goneBottomMargin = -1;
    public float pivotX = -1;
    public float pivotY = -1;
    public int visibility = 0;
    public int visibilityMode = 0;
    public int translationX = 0;
    public int translationY = 0;
    public int translationZ = -1;
    public int translationStart = -1;
    public int barrierDirection = -1;
    public int barrierGuideMargin = -1;
    /**
     * Scale fields start at 1, the identity scale.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public int pivotOrientation = -1;
    public int pivotXMargin = 0;
    public int transitionEasing = -1;
    public boolean overrideFlag = false;
    public boolean applyAnimation = false;
    public boolean applyElevation = true;

    /**
     * getIndexCount and getIndex list only the attributes this XML element actually sets, so
     * absent attributes never reach the switch and keep their current field values.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.CONSTRAINT_SET);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // An index missing from ATTR_MAP makes SparseIntArray.get return 0. No case handles 0,
            // so it falls to default and is logged as unknown. For example, index 19 maps to 3 and
            // fills topToTop.
            switch (ATTR_MAP.get(attr)) {
                case 1:
                    // Anchor codes go through ConstraintResources.getResourceId, which receives
                    // the field's current value as its third argument.
                    this.bottomToTop = ConstraintResources.getResourceId(a, attr, this.bottomToTop);
                    break;
                case 2:
                    // getDimensionPixelSize rounds to whole pixels and keeps a nonzero dimension
                    // at least one pixel, so 0.4px yields 1 rather than 0.
                    this.endMargin = a.getDimensionPixelSize(attr, this.endMargin);
                    break;
                case 3:
                    this.topToTop = ConstraintResources.getResourceId(a, attr, this.topToTop);
                    break;
                case 4:
                    this.rightToRight = ConstraintResources.getResourceId(a, attr, this.rightToRight);
                    break;
                case 5:
                    this.dimensionRatio = a.getString(attr);
                    break;
                case 6:
                    // getDimensionPixelOffset truncates instead of rounding, so 2.7px yields 2.
                    this.horizontalOffset = a.getDimensionPixelOffset(attr, this.horizontalOffset);
                    break;
                case 7:
                    this.verticalOffset = a.getDimensionPixelOffset(attr, this.verticalOffset);
                    break;
                case 8:
                    this.rightMargin = a.getDimensionPixelSize(attr, this.rightMargin);
                    break;
                case 9:
                    this.endToEnd = ConstraintResources.getResourceId(a, attr, this.endToEnd);
                    break;
                case 10:
                    this.endToStart = ConstraintResources.getResourceId(a, attr, this.endToStart);
                    break;
                case 11:
                    this.goneLeftMargin = a.getDimensionPixelSize(attr, this.goneLeftMargin);
                    break;
                case 12:
                    this.goneStartMargin = a.getDimensionPixelSize(attr, this.goneStartMargin);
                    break;
                case 13:
                    this.goneTopMargin = a.getDimensionPixelSize(attr, this.goneTopMargin);
                    break;
                case 14:
                    this.goneRightMargin = a.getDimensionPixelSize(attr, this.goneRightMargin);
                    break;
                case 15:
                    this.goneBottomMargin = a.getDimensionPixelSize(attr, this.goneBottomMargin);
                    break;
                case 16:
                    this.goneEndMargin = a.getDimensionPixelSize(attr, this.goneEndMargin);
                    break;
                case 17:
                    this.guideBegin = a.getDimensionPixelOffset(attr, this.guideBegin);
                    break;
                case 18:
                    this.guideEnd = a.getDimensionPixelOffset(attr, this.guideEnd);
                    break;
                case 19:
                    this.guidePercent = a.getFloat(attr, this.guidePercent);
                    break;
                case 20:
                    this.horizontalBias = a.getFloat(attr, this.horizontalBias);
                    break;
                case 21:
                    // getLayoutDimension also accepts the match_parent and wrap_content keywords
                    // and returns their negative constants instead of a pixel size.
                    this.height = a.getLayoutDimension(attr, this.height);
                    break;
                case 22:
                    this.width = a.getLayoutDimension(attr, this.width);
                    break;
                case 23:
                    this.leftMargin = a.getDimensionPixelSize(attr, this.leftMargin);
                    break;
                case 24:
                    this.leftToRight = ConstraintResources.getResourceId(a, attr, this.leftToRight);
                    break;
                case 25:
                    this.rightToLeft = ConstraintResources.getResourceId(a, attr, this.rightToLeft);
                    break;
                case 26:
                    this.orientation = a.getInt(attr, this.orientation);
                    break;
                case 27:
                    this.topMargin = a.getDimensionPixelSize(attr, this.topMargin);
                    break;
                case 28:
                    this.baselineToTop = ConstraintResources.getResourceId(a, attr, this.baselineToTop);
                    break;
                case 29:
                    this.baselineToBottom = ConstraintResources.getResourceId(a, attr, this.baselineToBottom);
                    break;
                case 30:
                    this.startMargin = a.getDimensionPixelSize(attr, this.startMargin);
                    break;
                case 31:
                    this.topToBottom = ConstraintResources.getResourceId(a, attr, this.topToBottom);
                    break;
                case 32:
                    this.leftToLeft = ConstraintResources.getResourceId(a, attr, this.leftToLeft);
                    break;
                case 33:
                    this.bottomMargin = a.getDimensionPixelSize(attr, this.bottomMargin);
                    break;
                case 34:
                    this.circleConstraint = ConstraintResources.getResourceId(a, attr, this.circleConstraint);
                    break;
                case 35:
                    this.bottomToBottom = ConstraintResources.getResourceId(a, attr, this.bottomToBottom);
                    break;
                case 36:
                    this.verticalBias = a.getFloat(attr, this.verticalBias);
                    break;
                case 37:
                    this.pivotY = a.getFloat(attr, this.pivotY);
                    break;
                case 38:
                    this.pivotX = a.getFloat(attr, this.pivotX);
                    break;
                case 39:
                    this.visibility = a.getInt(attr, this.visibility);
                    break;
                case 40:
                    this.visibilityMode = a.getInt(attr, this.visibilityMode);
                    break;
                case 54:
                    this.translationX = a.getInt(attr, this.translationX);
                    break;
                case 55:
                    this.translationY = a.getInt(attr, this.translationY);
                    break;
                case 56:
                    this.translationZ = a.getDimensionPixelSize(attr, this.translationZ);
                    break;
                case 57:
                    this.translationStart = a.getDimensionPixelSize(attr, this.translationStart);
                    break;
                case 58:
                    this.barrierDirection = a.getDimensionPixelSize(attr, this.barrierDirection);
                    break;
                case 59:
                    this.barrierGuideMargin = a.getDimensionPixelSize(attr, this.barrierGuideMargin);
                    break;
                case 61:
                    this.barrierTarget = ConstraintResources.getResourceId(a, attr, this.barrierTarget);
                    break;
                case 62:
                    this.barrierMargin = a.getDimensionPixelSize(attr, this.barrierMargin);
                    break;
                case 63:
                    this.barrierBias = a.getFloat(attr, this.barrierBias);
                    break;
                case 69:
                    // Unlike the other cases, the scale cases fall back to the literal 1.0f rather
                    // than the field's current value.
                    this.scaleX = a.getFloat(attr, 1.0f);
                    break;
                case 70:
                    this.scaleY = a.getFloat(attr, 1.0f);
                    break;
                case 71:
                    // Code 71 reads nothing; it only logs an error, so the attribute has no effect
                    // on the fields.
                    Log.e("ConstraintSet", "CURRENTLY UNSUPPORTED");
                    break;
                case 72:
                    this.pivotOrientation = a.getInt(attr, this.pivotOrientation);
                    break;
                case 73:
                    this.pivotXMargin = a.getDimensionPixelSize(attr, this.pivotXMargin);
                    break;
                case 74:
                    this.tagText = a.getString(attr);
                    break;
                case 75:
                    this.applyElevation = a.getBoolean(attr, this.applyElevation);
                    break;
                case 76:
                    // Code 76 attributes are logged with their hex index and mapped code and
                    // otherwise ignored.
                    Log.w("ConstraintSet", "unused attribute 0x" + Integer.toHexString(attr)
                            + "   " + ATTR_MAP.get(attr));
                    break;
                case 77:
                    this.referencedIdString = a.getString(attr);
                    break;
                case 80:
                    this.overrideFlag = a.getBoolean(attr, this.overrideFlag);
                    break;
                case 81:
                    this.applyAnimation = a.getBoolean(attr, this.applyAnimation);
                    break;
                default:
                    // Reached by indices absent from ATTR_MAP (code 0) and by any mapped code that
                    // has no case.
                    Log.w("ConstraintSet", "Unknown attribute 0x" + Integer.toHexString(attr) + "   " + ATTR_MAP.get(attr));
            }
        }
        // recycle hands the TypedArray back to the framework for reuse. It must come after the
        // loop because the array may not be read once recycled.
        a.recycle();
    }
}
