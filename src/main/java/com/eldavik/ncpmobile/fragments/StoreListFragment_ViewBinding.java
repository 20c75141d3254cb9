/*
 * Binds the fragment's search field and store list from the inflated layout by id, failing if
 * either view is missing or of the wrong type; unbind nulls both views.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.storesRecyclerView = Utils.findRequiredViewAsType(source, R.id.stores_recycler_view, "field 'storesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreListFragment target = this.target;
    // target is nulled before the views are cleared, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.storesRecyclerView = null;
  }
}
