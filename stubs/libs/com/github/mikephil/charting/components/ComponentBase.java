// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// what every chart component has: a switch, offsets, and its text style. Sizes and offsets are set
// in dp and read in pixels.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    private boolean mEnabled = true;
    private float mXOffset = dpToPx(5f);
    private float mYOffset = dpToPx(5f);
    private Typeface mTypeface;
    private float mTextSize = dpToPx(10f);
    private int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float dp) {
        mYOffset = dpToPx(dp);
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float dp) {
        // Any size is accepted here; MPAndroidChart clamps it to 6–24 before converting it to
        // pixels.
        mTextSize = dpToPx(dp);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    protected static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
