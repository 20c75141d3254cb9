/*
 * Connects HelpOverlaySelectTripShoppersFragment to its layout: the constructor looks up the
 * TextView by id and stores it in the fragment's field, and unbind clears both that field and the
 * stored target reference.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public final class HelpOverlaySelectTripShoppersFragment_ViewBinding implements Unbinder {
  private HelpOverlaySelectTripShoppersFragment target;

  public HelpOverlaySelectTripShoppersFragment_ViewBinding(HelpOverlaySelectTripShoppersFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from the view or is not a TextView.
    target.helpContentTextView = Utils.findRequiredViewAsType(source, R.id.select_trip_shoppers_content_text_view, "field 'helpContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpOverlaySelectTripShoppersFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpContentTextView = null;
  }
}
