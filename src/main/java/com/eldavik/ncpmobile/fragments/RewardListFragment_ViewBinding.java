/*
 * Looks up the five views of RewardListFragment's layout by id and stores them in the fragment's
 * fields. unbind nulls all five, so the fragment keeps no views after its view is destroyed.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class RewardListFragment_ViewBinding implements Unbinder {
  private RewardListFragment target;

  @UiThread
  public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view found has another type, so the layout must contain all five ids.
    target.contentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.content_constraint_layout, "field 'contentConstraintLayout'", ConstraintLayout.class);
    target.pointBalanceTextView = Utils.findRequiredViewAsType(source, R.id.point_balance_text_view, "field 'pointBalanceTextView'", TextView.class);
    target.rewardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rewards_recycler_view, "field 'rewardsRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardListFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentConstraintLayout = null;
    target.pointBalanceTextView = null;
    target.rewardsRecyclerView = null;
    target.emptyTextView = null;
    target.progressBar = null;
  }
}
