// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// the chart's description. The plain chart holds only its switch and draws no description.
package com.github.mikephil.charting.components;

/**
 * Empty here, unlike MPAndroidChart's Description, which holds a text and its position.
 */
public class Description extends ComponentBase {
}
