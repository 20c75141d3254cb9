/*
 * Looks up the two views that ShopperListFragment binds by id and assigns them to its fields, then
 * clears those fields on unbind. Each lookup is required, so a layout lacking either id fails at
 * bind time.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ShopperListFragment_ViewBinding implements Unbinder {
  private ShopperListFragment target;

  public ShopperListFragment_ViewBinding(ShopperListFragment target, View source) {
    this.target = target;

    target.addShopperLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_shopper_linear_layout, "field 'addShopperLinearLayout'", LinearLayout.class);
    target.shoppersRecyclerView = Utils.findRequiredViewAsType(source, R.id.shoppers_recycler_view, "field 'shoppersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopperListFragment target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addShopperLinearLayout = null;
    target.shoppersRecyclerView = null;
  }
}
