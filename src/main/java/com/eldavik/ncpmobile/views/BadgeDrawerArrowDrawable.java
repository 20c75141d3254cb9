/*
 * Extends the drawer toggle icon with a badge. After the arrow or hamburger is drawn, it paints a
 * filled circle near the top right and, when the text is non-empty, the text centred on it. Each
 * setter repaints only when its value actually changes.
 */
package com.eldavik.ncpmobile.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Drawer toggle icon that draws a round badge with a short text (the total count) at its top
 * right corner while enabled.
 */
public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

    // Fraction of the icon's width taken by the badge
    private static final float SIZE_FACTOR = .3f;
    /**
     * The badge centre sits this fraction of the size in from the right and top edges.
     */
    private static final float HALF_SIZE_FACTOR = SIZE_FACTOR / 2;

    private final Paint backgroundPaint;
    private final Paint textPaint;
    private String text;
    private boolean enabled = true;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size follows the intrinsic height once, at construction. Later bound changes do
        // not resize the text.
        textPaint.setTextSize(SIZE_FACTOR * getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!enabled) {
            return;
        }

        final Rect bounds = getBounds();
        // For 48 by 48 bounds, x = 0.85 × 48 = 40.8, y = 0.15 × 48 = 7.2 and the radius is 0.3 ×
        // 48 = 14.4.
        final float x = (1 - HALF_SIZE_FACTOR) * bounds.width();
        final float y = HALF_SIZE_FACTOR * bounds.height();
        canvas.drawCircle(x, y, SIZE_FACTOR * bounds.width(), backgroundPaint);

        if (text == null || text.length() == 0) {
            return;
        }

        final Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // drawText takes a baseline, so adding half the text's measured height moves the glyphs'
        // centre down onto y.
        canvas.drawText(text, x, y + textBounds.height() / 2f, textPaint);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    public void setText(String text) {
        // Null-safe comparison: null to null counts as no change, while null to text or text to
        // null does.
        if (text == null ? this.text != null : !text.equals(this.text)) {
            this.text = text;
            invalidateSelf();
        }
    }

    public void setBackgroundColor(int color) {
        if (backgroundPaint.getColor() != color) {
            backgroundPaint.setColor(color);
            invalidateSelf();
        }
    }

}
