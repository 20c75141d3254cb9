/*
 * Looks up the dialog's four views by id in the inflated layout, assigns them to the fragment's
 * fields and clears them again on unbind. findRequiredViewAsType throws if a view is missing or of
 * the wrong type, naming the field in its message.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class AuthenticationCodeDialogFragment_ViewBinding implements Unbinder {
  private AuthenticationCodeDialogFragment target;

  @UiThread
  public AuthenticationCodeDialogFragment_ViewBinding(AuthenticationCodeDialogFragment target,
      View source) {
    this.target = target;

    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    target.authCodeEditText = Utils.findRequiredViewAsType(source, R.id.auth_code_edit_text, "field 'authCodeEditText'", EditText.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationCodeDialogFragment target = this.target;
    // target works as a bound flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being destroyed.
    target.errorTextView = null;
    target.authCodeEditText = null;
    target.cancelButton = null;
    target.submitButton = null;
  }
}
