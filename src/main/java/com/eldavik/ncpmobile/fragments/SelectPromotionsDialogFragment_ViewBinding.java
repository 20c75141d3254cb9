/*
 * Connects a SelectPromotionsDialogFragment to the views of its inflated layout with ButterKnife,
 * and disconnects it again. The constructor finds the recycler view and the two buttons by id
 * under the given root view and stores them in the fragment's fields. unbind nulls those fields so
 * the fragment keeps no view references once its layout is gone.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class SelectPromotionsDialogFragment_ViewBinding implements Unbinder {
  private SelectPromotionsDialogFragment target;

  public SelectPromotionsDialogFragment_ViewBinding(SelectPromotionsDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.promotionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.promotions_recycler_view, "field 'promotionsRecyclerView'", RecyclerView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    SelectPromotionsDialogFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionsRecyclerView = null;
    target.cancelButton = null;
    target.okButton = null;
  }
}
