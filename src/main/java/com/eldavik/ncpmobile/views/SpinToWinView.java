/*
 * Draws a rotatable wheel image with one text label per slice, and turns touch drags into
 * rotation. In onTouchEvent, a drag updates angle using VelocityTracker speed and the sign of the
 * change in touch angle from getTheta, and invalidate makes onDraw rotate the canvas by that
 * angle. A fling caught by the GestureDetector goes to onFling, which reports speed, direction and
 * the reduced angle to OnSpinStartedListener rather than animating here. Tracker, direction and
 * angle are shared by these paths, so a fling reports the direction of the last drag move.
 */
package com.eldavik.ncpmobile.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.models.game.GameSlice;

import java.util.ArrayList;
import java.util.List;

public final class SpinToWinView extends AppCompatImageView {

  private Paint paint, paintShadow;
  private List<GameSlice> gameSliceList;
  /**
   * Obtained on the first ACTION_DOWN and cleared on later ones; while it is null,
   * calculateVelocity reports 0.
   */
  private VelocityTracker velocityTracker = null;
  /**
   * Sign of the last drag step: 1 when the touch angle grew, -1 otherwise.
   */
  private int direction = 1;
  private double totalVelocity = 0;
  private float thetaOld = 0;
  /**
   * Total rotation in degrees applied by onDraw; dragging adds to it without limit, and only
   * onFling reduces it modulo 360.
   */
  private float angle = 0;
  private float vx = 0;
  private float vy = 0;
  private GestureDetectorCompat gestureDetector;

  /**
   * When false, touches are not consumed and onFling reports nothing.
   */
  private boolean isSpinEnabled = true;

  private OnSpinStartedListener onSpinStartedListener;

  public SpinToWinView(Context context) {
    super(context);
    init();
  }

  public SpinToWinView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SpinToWinView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {

    direction = 1;
    totalVelocity = 0;
    thetaOld = 0;
    angle = 0;
    vx = 0;
    vy = 0;

    // The callback ignores its own velocity arguments; onFling reads speed from velocityTracker
    // instead.
    gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        SpinToWinView.this.onFling();
        return true;
      }
    });

    paint = new Paint();
    paint.setColor(getResources().getColor(R.color.white));
    paint.setAntiAlias(true);
    paint.setTextSize(45);
    paint.setStrokeWidth(2);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);

    // Drawn before paint on the same path and at the same size, with a black shadow layer offset 5
    // px left and 5 px down.
    paintShadow = new Paint();
    paintShadow.setAntiAlias(true);
    paintShadow.setColor(Color.parseColor("#00000000"));
    paintShadow.setTextSize(45);
    paintShadow.setStrokeWidth(2);
    paintShadow.setStyle(Paint.Style.FILL_AND_STROKE);
    paintShadow.setShadowLayer(0.4f, -5f, 5f, Color.parseColor("#000000"));
  }

  public void setSpinEnabled(boolean spinEnabled) {
    isSpinEnabled = spinEnabled;
  }

  /**
   * Copies the list so later changes to the caller's list don't alter what is drawn, then
   * schedules a redraw.
   */
  public void setSlices(List<GameSlice> gameSliceList) {
    this.gameSliceList = new ArrayList<>(gameSliceList);
    invalidate();
  }

  public void setOnSpinStartedListener(OnSpinStartedListener listener) {
    onSpinStartedListener = listener;
  }

  @Override
  protected void onDraw(Canvas c) {
    // Rotating about the centre before super.onDraw turns both the image and the labels drawn
    // after it by angle.
    c.rotate(angle, getWidth() / 2, getHeight() / 2);
    super.onDraw(c);

    // An empty list draws no labels, so drawTextForSlice never divides by a zero slice count.
    if (gameSliceList != null) {
      for (GameSlice sliceToDraw : gameSliceList) {
        drawTextForSlice(sliceToDraw, c);
      }
    }
  }

  private void drawTextForSlice(GameSlice slice, Canvas c) {
    double centerX = getWidth() / 2.0;
    double centerY = getHeight() / 2.0;
    double canvasRadius = getHeight() / 2.0;
    double textRadius = canvasRadius / 2.5;
    // With 8 slices, each label sits 45 degrees (about 0.785 radians) further round than the one
    // before.
    double sliceAngle = Math.toRadians(360 / gameSliceList.size());
    // -104 degrees: -90 points straight up because screen y grows downward, then 14 more degrees
    // counter-clockwise.
    double textRotation = Math.toRadians(-(90 + 14));
    double endXRelativeToDraw =
      centerX + Math.cos(textRotation + (slice.getSliceNumber() * sliceAngle)) * textRadius;
    double endYRelativeToDraw =
      centerY + Math.sin(textRotation + (slice.getSliceNumber() * sliceAngle)) * textRadius;
    double startXRelativeToDraw =
      centerX + Math.cos(textRotation + (slice.getSliceNumber() * sliceAngle)) * canvasRadius;
    double startYRelativeToDraw =
      centerY + Math.sin(textRotation + (slice.getSliceNumber() * sliceAngle)) * canvasRadius;
    // The path runs outward from textRadius to the rim, so each label reads from the centre toward
    // the edge.
    Path path = new Path();
    path.moveTo((float) endXRelativeToDraw, (float) endYRelativeToDraw);
    path.lineTo((float) startXRelativeToDraw, (float) startYRelativeToDraw);
    // Labels span half the radius, e.g. 200 px on a view 800 px high.
    float targetWidth = (float) canvasRadius / 2;
    setTextSize(paint, targetWidth, slice.getLabel());
    setTextSize(paintShadow, targetWidth, slice.getLabel());
    c.drawTextOnPath(slice.getLabel(), path, 0, 0, paintShadow);
    c.drawTextOnPath(slice.getLabel(), path, 0, 0, paint);
  }

  private void setTextSize(Paint p, float desiredWidth, String text) {

    // Measures at 45 px and scales linearly: text 300 px wide with 200 px wanted gives 45 * 200 /
    // 300 = 30.
    final float testTextSize = 45f;

    p.setTextSize(testTextSize);

    Rect bounds = new Rect();
    p.getTextBounds(text, 0, text.length(), bounds);

    float desiredTextSize = testTextSize * desiredWidth / bounds.width();

    p.setTextSize(desiredTextSize);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    if (!isSpinEnabled) {
      return false;
    }

    // When the detector consumes the event, as it does for a fling, the drag logic below is
    // skipped.
    if (gestureDetector.onTouchEvent(event)) {
      return true;
    }

    float x = event.getX(0);
    float y = event.getY(0);
    float mTheta = getTheta(x, y);

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        clearAnimation();
        if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
        } else {
          velocityTracker.clear();
        }
        velocityTracker.addMovement(event);
        thetaOld = mTheta;
        break;
      case MotionEvent.ACTION_MOVE:
        velocityTracker.addMovement(event);
        // Units of 1000 give pixels per second to calculateVelocity.
        velocityTracker.computeCurrentVelocity(1000);
        // invalidate only schedules a redraw, so the angle change below is still drawn.
        invalidate();
        float degreeDiff = mTheta - thetaOld;
        thetaOld = mTheta;
        direction = degreeDiff > 0 ? 1 : -1;
        // Speed becomes degrees per event: 1000 px/s turns the wheel 5 degrees in the current
        // direction.
        angle += direction * (calculateVelocity() / 200);
        break;
      default:
        break;
    }

    return true;
  }

  /**
   * Returns the touch angle about the centre in degrees, 0 up to 360, measured from the right and
   * growing clockwise because y grows downward; straight below the centre gives 90.
   */
  private float getTheta(float px, float py) {
    float x = px - (getWidth() / 2.0f);
    float y = py - (getHeight() / 2.0f);
    float c = (float) Math.sqrt(x * x + y * y);
    float d = (float) Math.atan2(y / c, x / c);
    // radians to degrees
    float fTheta = d * 57.29578F;
    if (fTheta < 0) {
      fTheta += 360;
    }
    return fTheta;
  }

  private void onFling() {
    double velocityTotal = calculateVelocity();

    // Spins only above 1000 px/s; the remainder keeps its sign, so -370 becomes -10.
    if (isSpinEnabled && onSpinStartedListener != null && Math.abs(velocityTotal) > 1000) {
      angle = angle % 360;
      // Velocity is given in thousands of px/s, so 2500 px/s is reported as 2.5.
      onSpinStartedListener.onSpinStarted((float) (velocityTotal / 1000), direction, angle);
    }
  }

  /**
   * Combines the last computed x and y velocities into one speed, e.g. 300 and 400 give 500,
   * caching them in vx, vy and totalVelocity.
   */
  private double calculateVelocity() {
    if (velocityTracker != null) {
      vx = velocityTracker.getXVelocity();
      vy = velocityTracker.getYVelocity();
      totalVelocity = Math.sqrt((double) vx * vx + (double) vy * vy);
    } else {
      totalVelocity = 0d;
    }
    return totalVelocity;
  }

  /**
   * Receives a fling's speed in thousands of px/s, the direction 1 or -1 of the last drag step,
   * and the angle reduced modulo 360.
   */
  public interface OnSpinStartedListener {

    void onSpinStarted(float velocity, int direction, float angle);
  }
}
