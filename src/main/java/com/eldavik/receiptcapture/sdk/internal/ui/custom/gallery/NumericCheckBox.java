/*
 * Compound view that pairs a checkbox with a label that shows a number only while the box is
 * checked. The number and the starting checked state come from XML attributes; when inflation
 * finishes, the children are found and setupViews copies that state into them. Clicks and
 * setChecked both go through toggle, which updates the checkbox, the label and the isChecked field
 * together.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldavik.receiptcapture.sdk.R;

public class NumericCheckBox extends FrameLayout {

    private CheckBox cbNumber;
    private TextView tvNumber;

    private String numberText;
    private boolean isChecked;



    public NumericCheckBox(Context context) {
        this(context, null);
    }

    public NumericCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumericCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs, the number text stays null and the box unchecked until setNumber or
        // setChecked is called.
        if (attrs != null) fillAttrs(context, attrs);

        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        cbNumber = findViewById(R.id.cbNumber);
        tvNumber = findViewById(R.id.tvNumber);

        setupViews();
    }

    @Override
    public boolean performClick() {
        // State flips before super.performClick, so any click listener already sees the new state.
        toggle(!isChecked);

        final boolean handled = super.performClick();
        // View.performClick plays the click sound itself when a listener handles the click, so it
        // is played here only when none did.
        if (!handled) playSoundEffect(SoundEffectConstants.CLICK);
        return handled;
    }

    public void setNumber(int number) {
        // Only the text is stored; a box that is already checked keeps showing the old number
        // until it is toggled again.
        numberText = String.valueOf(number);
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Make checkbox checked or unchecked.
     * @param isChecked
     */
    public void setChecked(boolean isChecked) {
        toggle(isChecked);
    }

    private void fillAttrs(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumericCheckBox);

        try {
            // A missing number attribute gives the text "0".
            numberText = String.valueOf(a.getInt(R.styleable.NumericCheckBox_number, 0));
            isChecked = a.getBoolean(R.styleable.NumericCheckBox_isChecked, false);
        } finally {
            a.recycle();
        }
    }

    private void init(Context context) {
        inflate(context, R.layout.view_numeric_checkbox, this);
    }

    private void setupViews() {
        // Uses the fields set by fillAttrs, because toggle cannot run before the children have
        // been found.
        cbNumber.setChecked(isChecked);

        if (isChecked) {
            tvNumber.setText(numberText);
        } else {
            tvNumber.setText("");
        }
    }

    private void toggle(boolean isChecked) {
        cbNumber.setChecked(isChecked);

        if (isChecked) {
            tvNumber.setText(numberText);
        } else {
            tvNumber.setText("");
        }

        // The field is written last; calling toggle with the current state still rewrites both
        // children.
        this.isChecked = isChecked;
    }

}
