// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// draws the bars of a BarChart as plain rectangles, the highlighted bars in the data set's
// highlight colour, and the value texts. Subclasses change the shape of a bar in drawBar, or
// override drawDataSet / drawHighlighted.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {

    /**
     * Value texts always use this default formatter and the fixed paint; MPAndroidChart uses each
     * data set's value formatter, text size and colour.
     */
    private static final ValueFormatter VALUE_FORMATTER = new ValueFormatter() {
    };

    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(9f * Resources.getSystem().getDisplayMetrics().density);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getData().getBarWidth() / 2f;
        mRenderPaint.setColor(dataSet.getColor());
        for (int j = 0; j < visibleEntryCount(dataSet); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            prepareBarRect(e.getX(), e.getY() * mAnimator.getPhaseY(), barWidthHalf, trans, mBarRect);
            drawBar(c, mBarRect, mRenderPaint);
        }
    }

    /** Draws the highlighted bars again in the highlight colour and records where each was drawn. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getData();
        if (data == null) return;
        float barWidthHalf = data.getBarWidth() / 2f;
        for (Highlight h : indices) {
            BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = set != null ? set.getEntryForXValue(h.getX()) : null;
            if (e == null) continue;
            prepareBarRect(e.getX(), e.getY() * mAnimator.getPhaseY(), barWidthHalf,
                    mChart.getTransformer(set.getAxisDependency()), mBarRect);
            h.setDraw(mBarRect.centerX(), mBarRect.top);
            // Drawn fully opaque here; MPAndroidChart also applies the set's highlight alpha, 120
            // by default, so the bar below shows through.
            mHighlightPaint.setColor(set.getHighLightColor());
            drawBar(c, mBarRect, mHighlightPaint);
        }
    }

    /** Writes each bar's value above it, for the data sets that draw values. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) return;
        float barWidthHalf = data.getBarWidth() / 2f;
        float gap = mValuePaint.getTextSize() / 3f;
        // There is no entry limit here; MPAndroidChart skips all value texts once the chart has at
        // least getMaxVisibleCount() entries (100 by default) at the current zoom.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < visibleEntryCount(set); j++) {
                BarEntry e = set.getEntryForIndex(j);
                prepareBarRect(e.getX(), e.getY() * mAnimator.getPhaseY(), barWidthHalf, trans, mBarRect);
                // A negative value's text also goes above its bar's top, which is the zero line
                // here; MPAndroidChart writes it below the bar.
                c.drawText(VALUE_FORMATTER.getFormattedValue(e.getY()), mBarRect.centerX(), mBarRect.top - gap,
                        mValuePaint);
            }
        }
    }

    /** Sets rect to the bar at x from 0 to y, in pixels. */
    protected void prepareBarRect(float x, float y, float barWidthHalf, Transformer trans, RectF rect) {
        rect.set(x - barWidthHalf, Math.max(y, 0f), x + barWidthHalf, Math.min(y, 0f));
        trans.rectValueToPixel(rect);
    }

    /** Draws one bar (pixels). */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        c.drawRect(bar, paint);
    }

    private int visibleEntryCount(BarDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }
}
