/*
 * An image view that carries public movement settings (start point, direction, duration, speed and
 * alpha), all starting at zero; nothing in this class reads them.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MovingImage extends AppCompatImageView {

    public int moveStartX = 0;
    public int moveStartY = 0;
    public int moveDirection = 0;
    public int moveDuration = 0;
    public float moveSpeed = 0;
    public float moveAlpha = 0;


    public MovingImage(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
