/*
 * Binds JoinFragment's five view fields to views found by id in the inflated layout, and unbind
 * sets them back to null. The fragment keeps the Unbinder returned by ButterKnife.bind and calls
 * unbind in onDestroyView.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  public JoinFragment_ViewBinding(JoinFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to be of the given type; the quoted
    // field name only labels the error raised when it is not.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit_text, "field 'confirmPasswordEditText'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.cancelRegistrationTextView = Utils.findRequiredViewAsType(source, R.id.cancel_registration_text_view, "field 'cancelRegistrationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinFragment target = this.target;
    // target also acts as a bound flag: the first unbind nulls it, so a second call throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;
    target.submitButton = null;
    target.cancelRegistrationTextView = null;
  }
}
