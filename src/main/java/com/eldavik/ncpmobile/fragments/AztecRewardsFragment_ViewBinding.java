/*
 * Binds AztecRewardsFragment's web view field from the inflated layout and clears it on unbind.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public final class AztecRewardsFragment_ViewBinding implements Unbinder {
  private AztecRewardsFragment target;

  @UiThread
  public AztecRewardsFragment_ViewBinding(AztecRewardsFragment target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, the field is set to null instead of
    // throwing, so the fragment has to cope with a null web view.
    target.aztecRewardsWebView = Utils.findOptionalViewAsType(source, R.id.aztec_rewards_web_view, "field 'aztecRewardsWebView'", NCPWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AztecRewardsFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aztecRewardsWebView = null;
  }
}
