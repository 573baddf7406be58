// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// the chart's legend. The plain chart holds only its switch and draws no legend.
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike MPAndroidChart's Legend with its entries, form and layout settings.
 */
public class Legend extends ComponentBase {
}
