/*
 * ButterKnife binding that finds R.id.pager under the given root (the window's decor view by
 * default) and assigns it to slidesViewPager. unbind() clears both the field and the stored
 * target, so calling unbind a second time throws.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class IntroSlideShowActivity_ViewBinding implements Unbinder {
    private IntroSlideShowActivity target;

    public IntroSlideShowActivity_ViewBinding(IntroSlideShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntroSlideShowActivity_ViewBinding(IntroSlideShowActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or if the view is not a ViewPager.
        target.slidesViewPager = Utils.findRequiredViewAsType(source, R.id.pager,
                "field 'slidesViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IntroSlideShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidesViewPager = null;
    }
}
