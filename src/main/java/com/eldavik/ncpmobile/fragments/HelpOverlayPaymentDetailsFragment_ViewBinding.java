/*
 * Binds HelpOverlayPaymentDetailsFragment's helpContentTextView field to the payment-details
 * content view and nulls it on unbind. The lookup is required, so the layout must contain that id
 * as a TextView.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public final class HelpOverlayPaymentDetailsFragment_ViewBinding implements Unbinder {
  private HelpOverlayPaymentDetailsFragment target;

  public HelpOverlayPaymentDetailsFragment_ViewBinding(HelpOverlayPaymentDetailsFragment target,
      View source) {
    this.target = target;

    target.helpContentTextView = Utils.findRequiredViewAsType(source, R.id.payment_details_content_text_view, "field 'helpContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpOverlayPaymentDetailsFragment target = this.target;
    // Clearing target here makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpContentTextView = null;
  }
}
