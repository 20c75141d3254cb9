/*
 * Binds the fragment's two buttons from an inflated view by id and clears them again. The
 * constructor looks up each required view and fails if a view is absent or of the wrong type, and
 * unbind nulls both fields.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class TripScanCodeFragment_ViewBinding implements Unbinder {
  private TripScanCodeFragment target;

  public TripScanCodeFragment_ViewBinding(TripScanCodeFragment target, View source) {
    this.target = target;

    target.enterCodeButton = Utils.findRequiredViewAsType(source, R.id.enter_code_button, "field 'enterCodeButton'", Button.class);
    target.noBarcodeButton = Utils.findRequiredViewAsType(source, R.id.no_barcode_button, "field 'noBarcodeButton'", Button.class);
  }

  @Override
  public void unbind() {
    TripScanCodeFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterCodeButton = null;
    target.noBarcodeButton = null;
  }
}
