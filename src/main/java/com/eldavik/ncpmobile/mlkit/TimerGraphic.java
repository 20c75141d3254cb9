/*
 * Draws a horizontal bar near the bottom of the canvas whose length shows the fraction of scan
 * time left, which is fixed at construction.
 */
package com.eldavik.ncpmobile.mlkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.TypedValue;

public class TimerGraphic extends GraphicOverlay.Graphic {

    private static final float RECT_HEIGHT = 4f;

    private static final float STROKE_WIDTH = 1.0f;
    private final Paint rectPaint;
    private final Context context;
    private final float timePercentLeft;

    TimerGraphic(GraphicOverlay overlay, float timePercentLeft) {
        super(overlay);

        this.context = overlay.getContext();

        rectPaint = new Paint();
        rectPaint.setColor(context.getColor(R.color.white));
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setStrokeWidth(STROKE_WIDTH);
        this.timePercentLeft = timePercentLeft;
    }

    @Override
    public void draw(Canvas canvas) {
        int height = canvas.getHeight();
        int width = canvas.getWidth();

        int rectBoundDim = getRectBoundDim();
        float maxWidthFraction = 0.975f;
        float left = width * 0.025f;
        // right scales from the canvas origin, not from left. With width 1000 and 0.5 left, left
        // is 25 and right is 487.5; at 1.0 the bar spans 25 to 975.
        float right = width * maxWidthFraction * timePercentLeft;
        // The bar is one RECT_HEIGHT unit tall and leaves a gap of the same height below it.
        float top = height - rectBoundDim * 2;
        float bot = top + rectBoundDim;

        // Math.max keeps the rect from inverting once right falls below left, which happens below
        // about 0.026 of time left.
        canvas.drawRect(left, top, Math.max(left, right), bot, rectPaint);
    }

    private int getRectBoundDim() {
        return (int) TypedValue.INSTANCE.fromDP(RECT_HEIGHT, getApplicationContext());
    }
}
