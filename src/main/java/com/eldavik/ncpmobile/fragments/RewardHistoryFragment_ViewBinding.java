/*
 * Connects RewardHistoryFragment's two view fields to views in an inflated layout by id, and
 * clears them again on unbind.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class RewardHistoryFragment_ViewBinding implements Unbinder {
  private RewardHistoryFragment target;

  @UiThread
  public RewardHistoryFragment_ViewBinding(RewardHistoryFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing from the layout or the view
    // found has another type.
    target.redeemedRewardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.redeemed_rewards_recycler_view, "field 'redeemedRewardsRecyclerView'", RecyclerView.class);
    target.emptyHistoryTextView = Utils.findRequiredViewAsType(source, R.id.empty_history_text_view, "field 'emptyHistoryTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardHistoryFragment target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redeemedRewardsRecyclerView = null;
    target.emptyHistoryTextView = null;
  }
}
