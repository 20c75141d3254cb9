/*
 * Assigns the ivReceiptImage view of a ReceiptImageFullscreenActivity to its receiptImageView
 * field, and clears that field when unbound.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ReceiptImageFullscreenActivity_ViewBinding implements Unbinder {
  private ReceiptImageFullscreenActivity target;

  public ReceiptImageFullscreenActivity_ViewBinding(ReceiptImageFullscreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptImageFullscreenActivity_ViewBinding(ReceiptImageFullscreenActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the view is missing or is not an ImageView.
    target.receiptImageView = Utils.findRequiredViewAsType(source, R.id.ivReceiptImage, "field 'receiptImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiptImageFullscreenActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptImageView = null;
  }
}
