/*
 * A button that reports pressed-state changes to an optional listener and tints its background
 * grey while it is disabled. Each constructor applies the current enabled state with no animation.
 * Later, `setEnabled` calls that actually flip the state run the same tint logic with an animation
 * of `animationDuration` milliseconds.
 */
package com.eldavik.ncpmobile.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.eldavik.ncpmobile.R;

public class ButtonStateListener extends AppCompatButton {

    private ButtonStateListener.StateListener stateListener;
    /**
     * This duration is in milliseconds and only affects later state changes, because the
     * constructors force a duration of 0.
     */
    private int animationDuration = 150;

    public ButtonStateListener(Context context) {
        super(context);
        animateEnableState(true);
    }

    public ButtonStateListener(Context context, AttributeSet attrs) {
        super(context, attrs);
        animateEnableState(true);
    }

    public ButtonStateListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animateEnableState(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (stateListener != null) {
            stateListener.onPressedStateChange(pressed);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The old state must be read before `super.setEnabled` changes it, or the comparison below
        // would always see the new value.
        final boolean previousState = isEnabled();
        super.setEnabled(enabled);
        // Repeated calls with the same value do nothing, so a tint animation is not restarted
        // needlessly.
        if (previousState != enabled) {
            animateEnableState(false);
        }
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * The new value is used from the next enabled-state change onward. It is not checked, so it is
     * handed to the animator as given.
     */
    public void setAnimationDuration(int durationMS) {
        this.animationDuration = durationMS;
    }

    /**
     * When `overrideAnimation` is true the animator runs with duration 0, so the tint jumps to
     * grey at once.
     */
    private void animateEnableState(boolean overrideAnimation) {
        int disabledColor = getResources().getColor(R.color.disabled_grey);
        int primaryColor = getResources().getColor(R.color.button_color);

        if (!isEnabled()) {
            // The tint always fades from the primary button colour to grey, whatever tint was
            // showing before.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), primaryColor, disabledColor);
            colorAnimation.setDuration(overrideAnimation ? 0 : animationDuration);
            colorAnimation.addUpdateListener(animator -> getBackground().setTint((Integer) animator.getAnimatedValue()));
            colorAnimation.start();
        } else {
            // Clearing the tint list brings back the background's own colours at once; becoming
            // enabled is not animated.
            getBackground().setTintList(null);
        }
    }

    public interface StateListener {
        void onPressedStateChange(boolean pressed);
    }
}
