/*
 * Decides once per touch gesture whether it began over a visible SpinToWinView anywhere in this
 * view's tree. If so, the scroll view declines to intercept for the whole gesture. Otherwise
 * ScrollView's own interception logic applies.
 */
package com.eldavik.ncpmobile.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView that scrolls only for gestures starting outside a SpinToWinView, so that dragging
 * the wheel turns the wheel instead of scrolling the page.
 */
public class PartialScrollView extends ScrollView {

    /**
     * Kept across events because only ACTION_DOWN updates it. The MOVE and UP events of the same
     * gesture reuse the decision.
     */
    private boolean gestureOnWheel;

    public PartialScrollView(Context context) {
        super(context);
    }

    public PartialScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartialScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen coordinates, which matches the getLocationOnScreen check
            // below.
            gestureOnWheel = isOnWheel(this, (int) event.getRawX(), (int) event.getRawY());
        }
        return !gestureOnWheel && super.onInterceptTouchEvent(event);
    }

    private static boolean isOnWheel(View view, int rawX, int rawY) {
        // A hidden view hides its whole subtree, so the search stops here.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        // Hit-testing stops at the wheel itself, and its children are not searched.
        if (view instanceof SpinToWinView) {
            final int[] location = new int[2];
            view.getLocationOnScreen(location);
            return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight())
                    .contains(rawX, rawY);
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isOnWheel(group.getChildAt(i), rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
