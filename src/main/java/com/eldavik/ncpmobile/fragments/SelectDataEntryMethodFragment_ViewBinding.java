/*
 * Binds the scan-entry and scan-receipt buttons of a SelectDataEntryMethodFragment from its layout
 * and clears them on unbind. ButterKnife.bind in onCreateView returns this binder.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class SelectDataEntryMethodFragment_ViewBinding implements Unbinder {
  private SelectDataEntryMethodFragment target;

  public SelectDataEntryMethodFragment_ViewBinding(SelectDataEntryMethodFragment target,
      View source) {
    this.target = target;

    target.scanEntryButton = Utils.findRequiredViewAsType(source, R.id.scan_entry_button, "field 'scanEntryButton'", Button.class);
    target.scanReceiptButton = Utils.findRequiredViewAsType(source, R.id.scan_receipt_button, "field 'scanReceiptButton'", Button.class);
  }

  @Override
  public void unbind() {
    SelectDataEntryMethodFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanEntryButton = null;
    target.scanReceiptButton = null;
  }
}
