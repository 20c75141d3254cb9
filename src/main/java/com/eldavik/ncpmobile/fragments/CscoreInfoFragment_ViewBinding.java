/*
 * Binds the fragment's single RecyclerView by id from the inflated layout and nulls it again on
 * unbind, which may run only once.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class CscoreInfoFragment_ViewBinding implements Unbinder {
  private CscoreInfoFragment target;

  public CscoreInfoFragment_ViewBinding(CscoreInfoFragment target, View source) {
    this.target = target;

    // Throws if score_levels_recycler_view is missing from source or is not a RecyclerView.
    target.scoreLevelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.score_levels_recycler_view, "field 'scoreLevelsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CscoreInfoFragment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreLevelsRecyclerView = null;
  }
}
