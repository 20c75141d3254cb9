/*
 * Finds the five views that SpecifyDialogFragment binds by id, checks their types and stores them
 * in its fields; unbind sets all five back to null. Every lookup is required, so binding fails if
 * the layout lacks one of these ids or holds a view of another type under it.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class SpecifyDialogFragment_ViewBinding implements Unbinder {
  private SpecifyDialogFragment target;

  public SpecifyDialogFragment_ViewBinding(SpecifyDialogFragment target, View source) {
    this.target = target;

    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    target.specifyEditText = Utils.findRequiredViewAsType(source, R.id.specify_edit_text, "field 'specifyEditText'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.deselectButton = Utils.findRequiredViewAsType(source, R.id.deselect_button, "field 'deselectButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    SpecifyDialogFragment target = this.target;
    // Unbinding works only once; a second call throws because target is set to null right after
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after onDestroyView.
    target.errorTextView = null;
    target.specifyEditText = null;
    target.saveButton = null;
    target.deselectButton = null;
    target.cancelButton = null;
  }
}
