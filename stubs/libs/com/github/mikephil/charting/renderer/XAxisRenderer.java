// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// draws the x-axis: its grid lines, its line and one label per entry. Subclasses change how a
// label is drawn in drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mGridPath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        // No stroke width is set here; MPAndroidChart also takes the grid and axis-line widths
        // from the axis.
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] positions = labelPositions();
        for (int i = 0; i < positions.length; i += 2) {
            mGridPath.reset();
            mGridPath.moveTo(positions[i], mViewPortHandler.contentTop());
            mGridPath.lineTo(positions[i], mViewPortHandler.contentBottom());
            c.drawPath(mGridPath, mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /** Draws each entry's label centred under (BOTTOM) or above (TOP) its position. */
    public void renderAxisLabels(Canvas c) {
        // Only the axis switch is checked here; MPAndroidChart also returns when the axis's
        // draw-labels option is off.
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset();
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        float[] entries = mXAxis.getEntries();
        float[] positions = labelPositions();
        for (int i = 0; i < entries.length; i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(entries[i], mXAxis);
            // The angle is always 0 here; MPAndroidChart passes the axis's label rotation angle.
            drawLabel(c, label, positions[i * 2], y, anchor, 0f);
        }
    }

    /**
     * Draws a label so that its anchor point (fractions of its width and height from the top-left)
     * is at (x, y), turned by angleDegrees around that point.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
                             float angleDegrees) {
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = metrics.descent - metrics.ascent;
        float left = x - width * anchor.x;
        float baseline = y - height * anchor.y - metrics.ascent;
        if (angleDegrees != 0f) {
            int saveId = c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(formattedLabel, left, baseline, mAxisLabelPaint);
            c.restoreToCount(saveId);
        } else {
            c.drawText(formattedLabel, left, baseline, mAxisLabelPaint);
        }
    }

    /** The entries as (x, y) pixel pairs; only the x of each pair is used. */
    protected float[] labelPositions() {
        float[] entries = mXAxis.getEntries();
        float[] positions = new float[entries.length * 2];
        for (int i = 0; i < entries.length; i++) positions[i * 2] = entries[i];
        mTrans.pointValuesToPixel(positions);
        return positions;
    }
}
