/*
 * Connects a RewardsFragment to five views under a root, including the custom NCPWebView. The
 * constructor resolves each view by ID and assigns it to the matching fragment field. unbind nulls
 * the same fields again, so the fragment no longer references those views.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds RewardsFragment's web view, progress bar, tab content, tabs and pager. unbind clears them.
 */
public class RewardsFragment_ViewBinding implements Unbinder {
  private RewardsFragment target;

  @UiThread
  public RewardsFragment_ViewBinding(RewardsFragment target, View source) {
    this.target = target;

    // A missing ID or a type mismatch makes the constructor throw. The fields assigned so far stay
    // set and the rest are left unchanged.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", NCPWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.content_constraint_layout, "field 'contentConstraintLayout'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsFragment target = this.target;
    // A second unbind fails here rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.contentConstraintLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
