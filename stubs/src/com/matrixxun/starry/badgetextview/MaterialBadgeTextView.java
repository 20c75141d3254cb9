// Stand-in for the MaterialBadgeTextView library (not served by Maven): a plain TextView that shows a count as a badge.
package com.matrixxun.starry.badgetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class MaterialBadgeTextView extends TextView {

    public MaterialBadgeTextView(Context context) {
        super(context);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the count, or hides the badge when there is nothing to count. */
    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
