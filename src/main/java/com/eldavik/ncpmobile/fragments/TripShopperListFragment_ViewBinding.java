/*
 * Binds three views of a TripShopperListFragment's layout to its fields and clears them again. The
 * constructor looks each view up by id under the source view, and findRequiredViewAsType fails if
 * a view is missing or has the wrong type, naming the field in its message. unbind may run only
 * once: it drops its target reference first, so a second call throws IllegalStateException.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class TripShopperListFragment_ViewBinding implements Unbinder {
  private TripShopperListFragment target;

  public TripShopperListFragment_ViewBinding(TripShopperListFragment target, View source) {
    this.target = target;

    target.addShopperLinearLayout = Utils.findRequiredViewAsType(source, R.id.add_shopper_linear_layout, "field 'addShopperLinearLayout'", LinearLayout.class);
    target.shoppersRecyclerView = Utils.findRequiredViewAsType(source, R.id.shoppers_recycler_view, "field 'shoppersRecyclerView'", RecyclerView.class);
    target.continueToPaymentDetailsButton = Utils.findRequiredViewAsType(source, R.id.continue_to_payment_details_button, "field 'continueToPaymentDetailsButton'", Button.class);
  }

  @Override
  public void unbind() {
    TripShopperListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addShopperLinearLayout = null;
    target.shoppersRecyclerView = null;
    target.continueToPaymentDetailsButton = null;
  }
}
