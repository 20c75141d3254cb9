/*
 * Draws four corner brackets outlining a fixed scan area in the middle of the canvas, each bracket
 * built from one horizontal and one vertical rounded bar. Bar thickness and arm length come from
 * TypedValue.INSTANCE.fromDP, truncated to int.
 */
package com.eldavik.ncpmobile.mlkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.TypedValue;

public class BoundsRect extends GraphicOverlay.Graphic {

    private static final float BASE_LINE_THICKNESS = 10f;
    private static final float LINE_WIDTH_HEIGHT = 38f;
    private static final float STROKE_WIDTH = 1.0f;

    /**
     * This field is static, so every construction overwrites the single value shared by all
     * instances.
     */
    private static float LINE_THICKNESS;
    private final Paint rectPaint;
    private final Context context;

    BoundsRect(GraphicOverlay overlay) {
        super(overlay);
        context = overlay.getContext();

        rectPaint = new Paint();
        rectPaint.setColor(context.getColor(R.color.black_text_color));
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setStrokeWidth(STROKE_WIDTH);
        LINE_THICKNESS = getLineThickness();
    }

    /**
     * Draws a line (rect) with rounded edges using the cornerRadius
     */
    private void drawRectEasy(Canvas canvas, float left, float top, float width, float height) {
        RectF rect = new RectF(left, top, left + width, height + top);
        // The radius is fixed in canvas units and does not scale with the bar size; the arguments
        // are width and height, not right and bottom.
        float cornerRadius = 6.0f;

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, rectPaint);
    }

    /**
     * Draws the four corner brackets of the scan bounds.
     *
     * @param canvas Drawn on the screen
     */
    @Override
    public void draw(Canvas canvas) {
        int height = canvas.getHeight();
        int width = canvas.getWidth();

        // The scan area spans 30% to 70% of the width and 35% to 65% of the height, so a 1000 by
        // 2000 canvas gives left 300, right 700, top 700 and bottom 1300.
        float left = width * 0.3f;
        float right = width - left;
        float top = height * 0.35f;
        float bot = height - top;

        float lineWidthHeight = getLineWidthHeight();

        // Horizontally the brackets sit one thickness outside the area: left arms start at left
        // minus thickness, right vertical arms end at right plus thickness, and rightSide makes
        // the right horizontal arms end there too. Vertically they stay within top to bot.
        float leftSide = left - LINE_THICKNESS;
        float topSide = top;
        float botSide = bot - lineWidthHeight;
        float rightSide = right - lineWidthHeight + LINE_THICKNESS;

        // Top Left
        drawRectEasy(canvas, leftSide, topSide, lineWidthHeight, LINE_THICKNESS);
        drawRectEasy(canvas, leftSide, topSide, LINE_THICKNESS, lineWidthHeight);

        // Bot Left
        drawRectEasy(canvas, leftSide, bot - LINE_THICKNESS, lineWidthHeight, LINE_THICKNESS);
        drawRectEasy(canvas, leftSide, botSide, LINE_THICKNESS, lineWidthHeight);

        // Top Right
        drawRectEasy(canvas, rightSide, topSide, lineWidthHeight, LINE_THICKNESS);
        drawRectEasy(canvas, right, topSide, LINE_THICKNESS, lineWidthHeight);

        // Bot Right
        drawRectEasy(canvas, rightSide, bot - LINE_THICKNESS, lineWidthHeight, LINE_THICKNESS);
        drawRectEasy(canvas, right, botSide, LINE_THICKNESS, lineWidthHeight);
    }

    private int getLineThickness() {
        return (int) TypedValue.INSTANCE.fromDP(BASE_LINE_THICKNESS, context);
    }

    private int getLineWidthHeight() {
        return (int) TypedValue.INSTANCE.fromDP(LINE_WIDTH_HEIGHT, context);
    }
}
