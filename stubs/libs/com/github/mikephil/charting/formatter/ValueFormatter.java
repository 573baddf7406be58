// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// turns values into label texts. By default a whole number shows without decimals, other values
// with up to two.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("0.##");

    /** Text for a value (also the value texts above bars). */
    public String getFormattedValue(float value) {
        // MPAndroidChart's default returns String.valueOf(value), so 3 shows as "3.0" there but as
        // "3" here.
        return mFormat.format(value);
    }

    /** Text of an axis label; by default that of getFormattedValue. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
