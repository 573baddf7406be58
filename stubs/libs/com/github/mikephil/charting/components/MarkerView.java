// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// a marker made of a layout: subclasses fill its views in refreshContent and may move it with
// getOffset; it is kept inside the chart it is set on.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

public class MarkerView extends RelativeLayout implements IMarker {

    private MPPointF mOffset = new MPPointF(0f, 0f);
    private final MPPointF mOffsetForDrawing = new MPPointF(0f, 0f);
    private WeakReference<BarChart> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setOffset(MPPointF offset) {
        mOffset = offset != null ? offset : new MPPointF(0f, 0f);
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    public void setChartView(BarChart chart) {
        mChart = new WeakReference<>(chart);
    }

    public BarChart getChartView() {
        return mChart != null ? mChart.get() : null;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffsetForDrawing.x = offset.x;
        mOffsetForDrawing.y = offset.y;
        BarChart chart = getChartView();
        // With no chart set, nothing is clamped here; MPAndroidChart's MarkerView still keeps the
        // marker from crossing the left and top edges in that case.
        if (chart != null) {
            float width = getWidth();
            float height = getHeight();
            if (posX + mOffsetForDrawing.x < 0) {
                mOffsetForDrawing.x = -posX;
            } else if (posX + mOffsetForDrawing.x + width > chart.getWidth()) {
                mOffsetForDrawing.x = chart.getWidth() - posX - width;
            }
            if (posY + mOffsetForDrawing.y < 0) {
                mOffsetForDrawing.y = -posY;
            } else if (posY + mOffsetForDrawing.y + height > chart.getHeight()) {
                mOffsetForDrawing.y = chart.getHeight() - posY - height;
            }
        }
        return mOffsetForDrawing;
    }

    /** Lays the views out again; subclasses set their texts first, then call this. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private void measureAndLayout() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
