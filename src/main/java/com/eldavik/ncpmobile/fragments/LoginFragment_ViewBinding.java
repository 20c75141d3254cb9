/*
 * Binds LoginFragment's five view fields to views found by id under the given root, and clears
 * them again on unbind. The constructor fails through findRequiredViewAsType when an id is missing
 * or the view has the wrong type.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.ButtonStateListener;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.username_edit_text, "field 'usernameEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", ButtonStateListener.class);
    target.joinLinearLayout = Utils.findRequiredViewAsType(source, R.id.join_linear_layout, "field 'joinLinearLayout'", LinearLayout.class);
    target.forgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Nulling target below makes unbind one-shot: a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.joinLinearLayout = null;
    target.forgotPasswordTextView = null;
  }
}
