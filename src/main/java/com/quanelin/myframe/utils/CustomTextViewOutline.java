/*
 * Gives text an outline by drawing it twice per frame: first as a stroke in outlineColor with no
 * shadow, then filled in textColor with the configured shadow. Outline and shadow values are read
 * at construction from styled attributes by index. setTextColor is overridden so that it only
 * stores the fill color. onDraw and onMeasure call the superclass setter to swap colors for each
 * pass.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import lottery.LotteryUiHelper;

public class CustomTextViewOutline extends AppCompatTextView {


    public int textColor;
    public int outlineSize;
    public int outlineColor;

    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    // When inflating the view from an XML layout
    public CustomTextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    // To apply your attributes to the view
    private void setAttributes(AttributeSet attributeSet) {
        outlineSize = 0;
        outlineColor = 0;
        // Captures the color set in XML before the drawing passes start overriding the view's
        // color.
        textColor = getCurrentTextColor();

        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, LotteryUiHelper.outlineTextAttrs);

            // Index 5 holds the outline width and index 4 the outline color; 0 is kept when either
            // is absent.
            if (typedArray.hasValue(5)) {
                outlineSize = (int) typedArray.getDimension(5, 0);
            }
            if (typedArray.hasValue(4)) {
                outlineColor = typedArray.getColor(4, 0);
            }

            if (typedArray.hasValue(3)
                    || typedArray.hasValue(1)
                    || typedArray.hasValue(8)
                    || typedArray.hasValue(4)
            ) {
                shadowRadius = typedArray.getFloat(3, 0);
                shadowDx = typedArray.getFloat(1, 0);
                shadowDy = typedArray.getFloat(2, 0);
                shadowColor = typedArray.getColor(0, 0);
            }

            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();

        // The stroke pass comes first, so the fill pass drawn over it hides the inner half of the
        // stroke and leaves an outer edge.
        paint.setStyle(Paint.Style.STROKE);          //边框             ;
        paint.setStrokeWidth(outlineSize);                //边框宽度;
        super.setTextColor(outlineColor);         //边框颜色;
        super.setShadowLayer(0, 0, 0, 0);

        super.onDraw(canvas);

        paint = getPaint();
        paint.setStyle(Paint.Style.FILL);           //内部;
        paint.setStrokeWidth(0);         //内部宽度;
        super.setTextColor(textColor);          //内部文字颜色;
        super.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);//文字阴影
        super.onDraw(canvas);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint paint = getPaint();
        // Measurement uses the same paint settings and color as the outline pass.
        paint.setStyle(Paint.Style.STROKE);    //设置画笔属性
        paint.setStrokeWidth(outlineSize);
        super.setTextColor(outlineColor);
        super.setShadowLayer(0,0,0,0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * The value is stored as is and used at the next draw as the stroke width in pixels.
     */
    public void setOutLineSize(int dp){
        this.outlineSize = dp;
    }

    public void setOutLineColor(int color){
        this.outlineColor = color;
    }

    @Override
    public void setTextColor(int color) {
        this.textColor = color;
    }
}
