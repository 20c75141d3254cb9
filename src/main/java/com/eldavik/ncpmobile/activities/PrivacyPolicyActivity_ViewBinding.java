/*
 * Looks up the privacy policy web view of a PrivacyPolicyActivity and assigns it to its field, and
 * clears that field again on unbind.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id, or if that view is not
    // an NCPWebView.
    target.privacyPolicyWebView = Utils.findRequiredViewAsType(source, R.id.privacy_policy_web_view, "field 'privacyPolicyWebView'", NCPWebView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicyWebView = null;
  }
}
