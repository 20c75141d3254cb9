/*
 * Paints one detected barcode onto a GraphicOverlay. The constructor prepares a green stroke paint
 * for the outline and a white paint for the label. The overlay calls draw(), which maps the
 * barcode's box from image to view coordinates through translateX and translateY before painting,
 * so the outline follows the overlay's current scale, crop offset and mirroring.
 */
package com.eldavik.ncpmobile.mlkit;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.mlkit.vision.barcode.common.Barcode;

/** Outlines a detected barcode on the overlay and writes its value above it. */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private static final float STROKE_WIDTH = 4.0f;
    private static final float TEXT_SIZE = 48.0f;

    private final Barcode barcode;
    private final Paint rectPaint;
    private final Paint textPaint;

    BarcodeGraphic(GraphicOverlay overlay, Barcode barcode) {
        super(overlay);
        this.barcode = barcode;

        rectPaint = new Paint();
        rectPaint.setColor(Color.GREEN);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(STROKE_WIDTH);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TEXT_SIZE);
    }

    @Override
    public void draw(Canvas canvas) {
        // A barcode can come without a box; then neither the outline nor the value is drawn.
        if (barcode.getBoundingBox() == null) {
            return;
        }
        RectF rect = new RectF(barcode.getBoundingBox());
        // translateX mirrors x when the overlay image is flipped, which swaps the edges: with
        // scale 1, no offset and a 1080-wide view, left 100 and right 300 become 980 and 780, and
        // min/max restore 780 to 980.
        float left = translateX(rect.left);
        float right = translateX(rect.right);
        rect.left = Math.min(left, right);
        rect.right = Math.max(left, right);
        rect.top = translateY(rect.top);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, rectPaint);
        if (barcode.getDisplayValue() != null) {
            // The text baseline sits one stroke width above the top edge, so the label is drawn
            // just outside the outline.
            canvas.drawText(barcode.getDisplayValue(), rect.left, rect.top - STROKE_WIDTH, textPaint);
        }
    }
}
