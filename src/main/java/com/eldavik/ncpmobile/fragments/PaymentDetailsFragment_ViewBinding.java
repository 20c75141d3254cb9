/*
 * Binds views from an inflated layout to PaymentDetailsFragment fields and clears them again. The
 * constructor looks up each view by id and stores it directly in the target's field. unbind nulls
 * the same fields and forgets the target, so each binding instance can be unbound only once.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class PaymentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; the check in unbind depends on this.
   */
  private PaymentDetailsFragment target;

  public PaymentDetailsFragment_ViewBinding(PaymentDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted field name appears in that error. Adding a field here therefore
    // needs a matching id in the inflated layout.
    target.totalSpentEditText = Utils.findRequiredViewAsType(source, R.id.total_spent_edit_text, "field 'totalSpentEditText'", EditText.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    target.dateLabelTextView = Utils.findRequiredViewAsType(source, R.id.date_label_text_view, "field 'dateLabelTextView'", TextView.class);
    // The view is cast to the AppCompat SwitchCompat, so the layout must use that widget at this
    // id.
    target.frequentShopperCardSwitch = Utils.findRequiredViewAsType(source, R.id.frequent_shopper_card_switch, "field 'frequentShopperCardSwitch'", SwitchCompat.class);
    target.frequentShopperCardTextView = Utils.findRequiredViewAsType(source, R.id.frequent_shopper_card_text_view, "field 'frequentShopperCardTextView'", TextView.class);
    target.frequentShopperCardSpinner = Utils.findRequiredViewAsType(source, R.id.frequent_shopper_card_spinner, "field 'frequentShopperCardSpinner'", Spinner.class);
    target.doubleCouponsSwitch = Utils.findRequiredViewAsType(source, R.id.double_coupons_switch, "field 'doubleCouponsSwitch'", SwitchCompat.class);
    target.primaryUsageTextView = Utils.findRequiredViewAsType(source, R.id.primary_usage_text_view, "field 'primaryUsageTextView'", TextView.class);
    target.primaryUsageSpinner = Utils.findRequiredViewAsType(source, R.id.primary_usage_spinner, "field 'primaryUsageSpinner'", Spinner.class);
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_text_view, "field 'paymentMethodTextView'", TextView.class);
    target.paymentMethodSpinner = Utils.findRequiredViewAsType(source, R.id.payment_method_spinner, "field 'paymentMethodSpinner'", Spinner.class);
    target.cardTypeTextView = Utils.findRequiredViewAsType(source, R.id.card_type_text_view, "field 'cardTypeTextView'", TextView.class);
    target.cardTypeSpinner = Utils.findRequiredViewAsType(source, R.id.card_type_spinner, "field 'cardTypeSpinner'", Spinner.class);
    target.submitTripButton = Utils.findRequiredViewAsType(source, R.id.submit_trip_button, "field 'submitTripButton'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentDetailsFragment target = this.target;
    // A second unbind on the same binding fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind hits the check above.
    this.target = null;

    // Nulling every view stops the fragment from holding the old view tree after its view is
    // destroyed; reading these fields after unbind gives null.
    target.totalSpentEditText = null;
    target.dateTextView = null;
    target.dateLabelTextView = null;
    target.frequentShopperCardSwitch = null;
    target.frequentShopperCardTextView = null;
    target.frequentShopperCardSpinner = null;
    target.doubleCouponsSwitch = null;
    target.primaryUsageTextView = null;
    target.primaryUsageSpinner = null;
    target.paymentMethodTextView = null;
    target.paymentMethodSpinner = null;
    target.cardTypeTextView = null;
    target.cardTypeSpinner = null;
    target.submitTripButton = null;
  }
}
