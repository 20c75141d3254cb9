/*
 * Binds the dialog's error label, name field and save and cancel buttons by id from the inflated
 * layout into the fragment's fields, and nulls all four on unbind. Binding happens entirely in the
 * constructor, and unbind may run only once.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class EditCustomerNameDialogFragment_ViewBinding implements Unbinder {
  private EditCustomerNameDialogFragment target;

  public EditCustomerNameDialogFragment_ViewBinding(EditCustomerNameDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong class; the
    // quoted field name appears in that error.
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    EditCustomerNameDialogFragment target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the old view hierarchy while the dialog fragment object itself
    // may stay alive.
    target.errorTextView = null;
    target.nameEditText = null;
    target.saveButton = null;
    target.cancelButton = null;
  }
}
