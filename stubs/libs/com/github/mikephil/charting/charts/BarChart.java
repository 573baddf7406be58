// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no package registry serves:
// a plain bar chart view. It holds the data, the axes and the renderers; on each draw it fits the
// axes to the data, leaves room for the labels, and draws grid, bars (through its renderer),
// highlights, axis labels and the marker. A tap on a bar highlights it when tap highlighting is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {

    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final Paint mYAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mGridPath = new Path();

    private BarData mData;
    private BarChartRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private IMarker mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mHighlightPerTapEnabled = true;
    private Highlight[] mIndicesToHighlight;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    public BarData getData() {
        return mData;
    }

    /** Sets the data and clears the highlight; the chart is drawn again. */
    public void setData(BarData data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public BarChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** The marker drawn at a highlighted bar; a MarkerView also learns its chart. */
    public void setMarker(IMarker marker) {
        mMarker = marker;
        if (marker instanceof MarkerView) ((MarkerView) marker).setChartView(this);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /** This plain chart never zooms, so there is no scaling to switch on or off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Highlights the bar at x of the data set (none if there is no such bar) and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        BarDataSet set = mData != null ? mData.getDataSetByIndex(dataSetIndex) : null;
        BarEntry e = set != null ? set.getEntryForXValue(x) : null;
        highlightValue(e != null ? new Highlight(x, e.getY(), dataSetIndex) : null, true);
    }

    /** Highlights h (null clears the highlight); the listener is told when callListener is set. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h != null && mData != null ? mData.getEntryForHighlight(h) : null;
        mIndicesToHighlight = e != null ? new Highlight[]{h} : null;
        if (callListener && mSelectionListener != null) {
            if (e != null) mSelectionListener.onValueSelected(e, h);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /**
     * MPAndroidChart's bar chart also drags, pinch-zooms and flings through its touch listener;
     * this stub handles only a tap (down, then up), which highlights a bar or clears the
     * highlight.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTapEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            boolean sameAsBefore = h != null && mIndicesToHighlight != null && h.equalTo(mIndicesToHighlight[0]);
            highlightValue(sameAsBefore ? null : h, true);
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The bar under the pixel (x, y), or null. */
    private Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float barWidthHalf = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            float[] value = {x, y};
            getTransformer(set.getAxisDependency()).pixelsToValue(value);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (Math.abs(e.getX() - value[0]) <= barWidthHalf) return new Highlight(e.getX(), e.getY(), i);
            }
        }
        return null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    /**
     * With null data MPAndroidChart draws its no-data text, and it also draws the legend and
     * description; this stub leaves the view blank without data and never draws the Legend or
     * Description it holds.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) return;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateAxes();
        calculateOffsets();
        prepareTransformers();

        mXAxisRenderer.renderGridLines(canvas);
        drawYAxisGridLines(canvas, mAxisLeft);
        drawYAxisGridLines(canvas, mAxisRight);
        mRenderer.drawData(canvas);
        if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawYAxisLineAndLabels(canvas, mAxisLeft);
        drawYAxisLineAndLabels(canvas, mAxisRight);
        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
    }

    private void calculateAxes() {
        float barWidthHalf = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - barWidthHalf, mData.getXMax() + barWidthHalf);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Room for the labels of the enabled axes, plus a small margin on each side. */
    private void calculateOffsets() {
        float margin = 8f * getResources().getDisplayMetrics().density;
        float left = margin;
        float top = margin;
        float right = margin;
        float bottom = margin;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) continue;
            float width = maxLabelWidth(axis) + axis.getXOffset();
            if (axis.getAxisDependency() == YAxis.AxisDependency.LEFT) left += width;
            else right += width;
        }
        if (mXAxis.isEnabled()) {
            float height = textHeight(mXAxis) + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += height;
            else top += height;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private void prepareTransformers() {
        mLeftAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisRange(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisRange());
        mRightAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisRange(),
                mAxisRight.getAxisMinimum(), mAxisRight.getAxisRange());
    }

    private void drawYAxisGridLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        mYAxisPaint.setStyle(Paint.Style.STROKE);
        mYAxisPaint.setColor(axis.getGridColor());
        mYAxisPaint.setPathEffect(axis.getGridDashPathEffect());
        for (float y : entryPixels(axis)) {
            mGridPath.reset();
            mGridPath.moveTo(mViewPortHandler.contentLeft(), y);
            mGridPath.lineTo(mViewPortHandler.contentRight(), y);
            canvas.drawPath(mGridPath, mYAxisPaint);
        }
        mYAxisPaint.setPathEffect(null);
    }

    private void drawYAxisLineAndLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        boolean leftAxis = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = leftAxis ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled()) {
            mYAxisPaint.setStyle(Paint.Style.STROKE);
            mYAxisPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mYAxisPaint);
        }
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean textToTheRight = leftAxis != outside;
        setTextStyle(mYAxisPaint, axis);
        mYAxisPaint.setStyle(Paint.Style.FILL);
        mYAxisPaint.setTextAlign(textToTheRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float x = textToTheRight ? lineX + axis.getXOffset() : lineX - axis.getXOffset();
        Paint.FontMetrics metrics = mYAxisPaint.getFontMetrics();
        float centreToBaseline = -(metrics.ascent + metrics.descent) / 2f;
        float[] entries = axis.getEntries();
        float[] pixels = entryPixels(axis);
        for (int i = 0; i < entries.length; i++) {
            String label = axis.getValueFormatter().getAxisLabel(entries[i], axis);
            canvas.drawText(label, x, pixels[i] + centreToBaseline, mYAxisPaint);
        }
        mYAxisPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
        }
    }

    /** The y pixel of each entry of the axis. */
    private float[] entryPixels(YAxis axis) {
        float[] entries = axis.getEntries();
        float[] points = new float[entries.length * 2];
        for (int i = 0; i < entries.length; i++) points[i * 2 + 1] = entries[i];
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(points);
        float[] pixels = new float[entries.length];
        for (int i = 0; i < entries.length; i++) pixels[i] = points[i * 2 + 1];
        return pixels;
    }

    private float maxLabelWidth(YAxis axis) {
        setTextStyle(mYAxisPaint, axis);
        float max = 0f;
        for (float value : axis.getEntries()) {
            max = Math.max(max, mYAxisPaint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return max;
    }

    private float textHeight(ComponentBase component) {
        setTextStyle(mYAxisPaint, component);
        Paint.FontMetrics metrics = mYAxisPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    private static void setTextStyle(Paint paint, ComponentBase component) {
        paint.setTypeface(component.getTypeface());
        paint.setTextSize(component.getTextSize());
        paint.setColor(component.getTextColor());
    }
}
