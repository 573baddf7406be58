// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// the x-axis: its label position, and one label per step (the granularity when enabled, else 1)
// across the data's range.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        mAxisMinimum = dataMin;
        // Here an empty range only gains 1 at the top; MPAndroidChart widens it by 1 each way.
        mAxisMaximum = dataMax > dataMin ? dataMax : dataMin + 1f;
        float step = isGranularityEnabled() && getGranularity() > 0f ? getGranularity() : 1f;
        double first = Math.ceil(mAxisMinimum / step) * step;
        int count = first > mAxisMaximum ? 0 : (int) Math.floor((mAxisMaximum - first) / step) + 1;
        mEntries = new float[count];
        for (int i = 0; i < count; i++) mEntries[i] = (float) (first + i * step);
    }
}
