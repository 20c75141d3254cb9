/*
 * Looks up the form RecyclerView in the inflated view and assigns it to the fragment, failing if
 * that id is missing. unbind clears both the field and the stored target, so a second unbind
 * throws instead of running twice.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ItemDetailsFragment_ViewBinding implements Unbinder {
  private ItemDetailsFragment target;

  @UiThread
  public ItemDetailsFragment_ViewBinding(ItemDetailsFragment target, View source) {
    this.target = target;

    target.formRecyclerView = Utils.findRequiredViewAsType(source, R.id.form_recycler_view, "field 'formRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formRecyclerView = null;
  }
}
