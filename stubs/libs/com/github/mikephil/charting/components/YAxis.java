// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// a y-axis (left or right): its label position, and a range that includes 0 and is split into
// round steps (1, 2 or 5 times a power of ten) for about getLabelCount() labels.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency axis) {
        mAxisDependency = axis;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // No space is added here; MPAndroidChart's YAxis pads the range by 10% of it at top and
        // bottom by default.
        double min = Math.min(0f, dataMin);
        double max = Math.max(0f, dataMax);
        if (max <= min) max = min + 1;
        double interval = (max - min) / (getLabelCount() - 1);
        if (isGranularityEnabled() && interval < getGranularity()) interval = getGranularity();
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double residual = interval / magnitude;
        interval = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        double first = Math.floor(min / interval) * interval;
        double last = Math.ceil(max / interval) * interval;
        int count = (int) Math.round((last - first) / interval) + 1;
        mAxisMinimum = (float) first;
        mAxisMaximum = (float) last;
        mEntries = new float[count];
        for (int i = 0; i < count; i++) mEntries[i] = (float) (first + i * interval);
    }
}
