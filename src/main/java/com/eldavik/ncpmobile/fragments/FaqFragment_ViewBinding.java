/*
 * Binds FaqFragment's web view by id and clears it on unbind. The lookup is optional, so a layout
 * without that id leaves the field null instead of failing.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public final class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.faqWebView = Utils.findOptionalViewAsType(source, R.id.faq_web_view, "field 'faqWebView'", NCPWebView.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqWebView = null;
  }
}
