/*
 * Binds the score activity's web view by id and clears it again on unbind.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public class CscoreInfoWebActivity_ViewBinding implements Unbinder {
  private CscoreInfoWebActivity target;

  public CscoreInfoWebActivity_ViewBinding(CscoreInfoWebActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CscoreInfoWebActivity_ViewBinding(CscoreInfoWebActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or it is not an NCPWebView.
    target.cscoreWebView = Utils.findRequiredViewAsType(source, R.id.cscore_web_view, "field 'cscoreWebView'", NCPWebView.class);
  }

  @Override
  public void unbind() {
    CscoreInfoWebActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cscoreWebView = null;
  }
}
