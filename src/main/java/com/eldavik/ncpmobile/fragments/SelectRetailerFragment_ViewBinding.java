/*
 * Connects a SelectRetailerFragment's tab strip and pager fields to views found by ID under a
 * root, and clears those fields again on unbind.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.google.android.material.tabs.TabLayout;

public class SelectRetailerFragment_ViewBinding implements Unbinder {
  private SelectRetailerFragment target;

  public SelectRetailerFragment_ViewBinding(SelectRetailerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectRetailerFragment target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
