/*
 * Draws chosen edges of its own bounds as stroked lines, and serves as one corner piece of a focus
 * frame. Which of the four sides are drawn, and the stroke color and width, come from XML
 * attributes and can be changed later through setters. init builds the Paint from the field
 * values, so fillAttrs has to run before it. onDraw rebuilds the path from the four flags on every
 * draw.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.eldavik.receiptcapture.sdk.R;

public class FocusEdgeView extends View {

    /**
     * Reused and reset on each draw, so onDraw creates no new Path.
     */
    private Path path;
    private Paint paint;

    private boolean isTopSideShown;
    private boolean isLeftSideShown;
    private boolean isRightSideShown;
    private boolean isBottomSideShown;

    /**
     * Read from attributes before init copies them into paint; the setters keep the field and
     * paint in step.
     */
    private int lineColor;
    private float lineWidth;



    public FocusEdgeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attrs every side stays hidden and the color stays 0, which is fully transparent,
        // so nothing shows until setters are called.
        if (attrs != null) fillAttrs(context, attrs);

        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each side begins with its own moveTo, so the enabled sides are separate segments and
        // none is joined to the one before.
        path.reset();
        path.moveTo(0, 0);

        // With STROKE the line is centered on the path, so along the view's edges about half of
        // lineWidth falls outside the bounds; a width of 8 leaves about 4 pixels visible.
        if (isLeftSideShown) {
            path.moveTo(0, 0);
            path.lineTo(0, canvas.getHeight());
        }

        if (isTopSideShown) {
            path.moveTo(0, 0);
            path.lineTo(canvas.getWidth(), 0);
        }

        if (isRightSideShown) {
            path.moveTo(canvas.getWidth(), 0);
            path.lineTo(canvas.getWidth(), canvas.getHeight());
        }

        if (isBottomSideShown) {
            path.moveTo(0, canvas.getHeight());
            path.lineTo(canvas.getWidth(), canvas.getHeight());
        }

        // close joins only the last subpath back to its start; for a single straight segment this
        // traces over the same line.
        path.close();
        canvas.drawPath(path, paint);
    }

    private void init() {
        path = new Path();

        paint = new Paint();
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    private void fillAttrs(Context context, AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FocusEdgeView,
                0, 0);

        try {
            isTopSideShown = a.getBoolean(R.styleable.FocusEdgeView_isTopSideShown, false);
            isLeftSideShown = a.getBoolean(R.styleable.FocusEdgeView_isLeftSideShown, false);
            isRightSideShown = a.getBoolean(R.styleable.FocusEdgeView_isRightSideShown, false);
            isBottomSideShown = a.getBoolean(R.styleable.FocusEdgeView_isBottomSideShown, false);

            lineColor = a.getColor(
                    R.styleable.FocusEdgeView_edge_lineColor,
                    ContextCompat.getColor(getContext(), android.R.color.white));
            // A default passed to getDimension is returned unconverted, so the fallback is 8 raw
            // pixels.
            lineWidth = a.getDimension(R.styleable.FocusEdgeView_edge_lineWidth, 8f);
        } finally {
            a.recycle();
        }
    }

    public boolean isTopSideShown() {
        return isTopSideShown;
    }

    public void setTopSideShown(boolean topSideShown) {
        // Each side setter changes what the next onDraw strokes, and invalidate schedules that
        // redraw.
        isTopSideShown = topSideShown;

        invalidate();
        requestLayout();
    }

    public boolean isLeftSideShown() {
        return isLeftSideShown;
    }

    public void setLeftSideShown(boolean leftSideShown) {
        isLeftSideShown = leftSideShown;

        invalidate();
        requestLayout();
    }

    public boolean isRightSideShown() {
        return isRightSideShown;
    }

    public void setRightSideShown(boolean rightSideShown) {
        isRightSideShown = rightSideShown;

        invalidate();
        requestLayout();
    }

    public boolean isBottomSideShown() {
        return isBottomSideShown;
    }

    public void setBottomSideShown(boolean bottomSideShown) {
        isBottomSideShown = bottomSideShown;

        invalidate();
        requestLayout();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        // paint is updated as well because onDraw reads the color only from paint, not from the
        // field.
        paint.setColor(lineColor);
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        // Same reason as setLineColor: the stroke width used in drawing lives in paint.
        paint.setStrokeWidth(lineWidth);
        invalidate();
    }

}
