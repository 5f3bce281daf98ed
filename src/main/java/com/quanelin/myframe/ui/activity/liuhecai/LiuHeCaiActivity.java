/*
 * Empty abstract subclass of BaseToolbarActivity that only turns off the NonConstantResourceId
 * lint check.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.annotation.SuppressLint;

import toolbar.BaseToolbarActivity;

@SuppressLint("NonConstantResourceId")
public abstract class LiuHeCaiActivity extends BaseToolbarActivity {


}
