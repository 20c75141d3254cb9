/*
 * Binds the web view of a LoginWebViewFragment from its inflated layout, and clears it again on
 * unbind.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public class LoginWebViewFragment_ViewBinding implements Unbinder {
  private LoginWebViewFragment target;

  public LoginWebViewFragment_ViewBinding(LoginWebViewFragment target, View source) {
    this.target = target;

    // Throws if the layout has no web_view or it is not an NCPWebView, so a layout change fails at
    // bind time.
    target.ncpWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'ncpWebView'", NCPWebView.class);
  }

  @Override
  public void unbind() {
    LoginWebViewFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ncpWebView = null;
  }
}
