/*
 * Frame layout that inflates a layout holding four FocusEdgeView children and styles them as the
 * corners of a square focus frame. Its own line color and width are read from XML attributes
 * during construction. When this view finishes inflating from XML, each corner is found by id and
 * given two visible sides plus the shared color and width. setupViews relies on onFinishInflate
 * having found all four children first.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.eldavik.receiptcapture.sdk.R;

public class FocusSquareView extends FrameLayout {

    private FocusEdgeView topLeft;
    private FocusEdgeView topRight;
    private FocusEdgeView bottomLeft;
    private FocusEdgeView bottomRight;

    private int lineColor;
    private float lineWidth;



    public FocusSquareView(Context context) {
        // Passes null attrs, so fillAttrs falls back to white and 8 pixels.
        this(context, null);
    }

    public FocusSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs before initViews so color and width are already known when the children are styled.
        fillAttrs(context, attrs);

        initViews(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These ids come from the layout inflated in initViews; a missing id would leave a null
        // that setupViews then dereferences.
        topLeft = findViewById(R.id.fevTopLeft);
        topRight = findViewById(R.id.fevTopRight);
        bottomLeft = findViewById(R.id.fevBottomLeft);
        bottomRight = findViewById(R.id.fevBottomRight);

        setupViews();
    }
    
    private void fillAttrs(Context context, AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FocusSquareView,
                0, 0);

        try {
            lineColor = a.getColor(
                    R.styleable.FocusSquareView_lineColor,
                    ContextCompat.getColor(getContext(), android.R.color.white));
            // The default of 8 is not converted from dp, so it means 8 pixels.
            lineWidth = a.getDimension(R.styleable.FocusSquareView_lineWidth, 8f);
        } finally {
            a.recycle();
        }
    }

    private void initViews(Context context) {
        // Passing this as root adds the inflated children straight into this layout.
        inflate(context, R.layout.view_focus_square, this);
    }

    private void setupViews() {
        // Each corner shows the two sides that meet at that corner; top-left gets top and left,
        // giving an L-shaped mark.
        topLeft.setTopSideShown(true);
        topLeft.setLeftSideShown(true);
        // These values replace whatever color and width the child read from its own attributes.
        topLeft.setLineWidth(lineWidth);
        topLeft.setLineColor(lineColor);

        topRight.setTopSideShown(true);
        topRight.setRightSideShown(true);
        topRight.setLineWidth(lineWidth);
        topRight.setLineColor(lineColor);

        bottomLeft.setBottomSideShown(true);
        bottomLeft.setLeftSideShown(true);
        bottomLeft.setLineWidth(lineWidth);
        bottomLeft.setLineColor(lineColor);

        bottomRight.setBottomSideShown(true);
        bottomRight.setRightSideShown(true);
        bottomRight.setLineWidth(lineWidth);
        bottomRight.setLineColor(lineColor);
    }

}
