// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// the animation phases the renderers scale the data by. This plain chart does not animate, so both
// phases stay at 1 unless set.
package com.github.mikephil.charting.animation;

/**
 * MPAndroidChart's ChartAnimator also runs animateX/animateY to move these phases over time; this
 * stub only holds them.
 */
public class ChartAnimator {

    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    /** Share of the entries drawn, from 0 to 1. */
    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    /** Share of each bar's height drawn, from 0 to 1. */
    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
