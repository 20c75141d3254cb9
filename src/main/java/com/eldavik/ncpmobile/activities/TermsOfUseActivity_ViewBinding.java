/*
 * Looks up the web view, the footer and the accept and reject buttons in TermsOfUseActivity's
 * layout and assigns them to its fields, and sets them back to null on unbind. The activity's
 * layout has to be in place before binding starts.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public class TermsOfUseActivity_ViewBinding implements Unbinder {
  private TermsOfUseActivity target;

  /**
   * Searches the window decor view, so TermsOfUseActivity calls bind only after setContentView.
   */
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not an NCPWebView; the quoted field name shows up
    // in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.terms_of_use_web_view, "field 'webView'", NCPWebView.class);
    target.footerConstraintLayout = Utils.findRequiredViewAsType(source, R.id.footer_constraint_layout, "field 'footerConstraintLayout'", ConstraintLayout.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.reject_button, "field 'rejectButton'", Button.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.accept_button, "field 'acceptButton'", Button.class);
  }

  @Override
  public void unbind() {
    TermsOfUseActivity target = this.target;
    // Unbinding twice throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.footerConstraintLayout = null;
    target.rejectButton = null;
    target.acceptButton = null;
  }
}
