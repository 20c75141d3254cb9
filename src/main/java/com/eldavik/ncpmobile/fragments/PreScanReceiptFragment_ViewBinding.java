/*
 * Binds and clears the single scan button of PreScanReceiptFragment. The constructor throws if the
 * layout lacks a Button with that id, and unbind nulls the field once and fails on a second call.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class PreScanReceiptFragment_ViewBinding implements Unbinder {
  private PreScanReceiptFragment target;

  public PreScanReceiptFragment_ViewBinding(PreScanReceiptFragment target, View source) {
    this.target = target;

    target.scanReceiptButton = Utils.findRequiredViewAsType(source, R.id.scan_receipt_button, "field 'scanReceiptButton'", Button.class);
  }

  @Override
  public void unbind() {
    PreScanReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanReceiptButton = null;
  }
}
