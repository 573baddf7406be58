// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// what the chart draws at a highlighted bar.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** Offset (pixels) from the drawing point to the marker's top-left corner. */
    MPPointF getOffset();

    /** The offset to use at this point, e.g. moved so the marker stays inside the chart. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Updates the content for the highlighted entry; called before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker at the point (pixels) plus its offset. */
    void draw(Canvas canvas, float posX, float posY);
}
