/*
 * Attaches the five views of ItemCartFragment's layout to its fields by resource id, and clears
 * them in unbind(). ItemCartFragment creates this binding through ButterKnife.bind in onCreateView
 * and calls unbind in onDestroyView, once per view.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ItemCartFragment_ViewBinding implements Unbinder {
  private ItemCartFragment target;

  /**
   * Each lookup throws, naming the field, if its id is absent from source or the view has another
   * type.
   */
  @UiThread
  public ItemCartFragment_ViewBinding(ItemCartFragment target, View source) {
    this.target = target;

    target.storeNameTextView = Utils.findRequiredViewAsType(source, R.id.store_name_text_view, "field 'storeNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.itemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_recycler_view, "field 'itemsRecyclerView'", RecyclerView.class);
    target.continueToShoppersButton = Utils.findRequiredViewAsType(source, R.id.continue_to_shoppers_button, "field 'continueToShoppersButton'", Button.class);
    target.scanAnotherItemButton = Utils.findRequiredViewAsType(source, R.id.scan_another_item_button, "field 'scanAnotherItemButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCartFragment target = this.target;
    // A second unbind throws instead of re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeNameTextView = null;
    target.dateTextView = null;
    target.itemsRecyclerView = null;
    target.continueToShoppersButton = null;
    target.scanAnotherItemButton = null;
  }
}
