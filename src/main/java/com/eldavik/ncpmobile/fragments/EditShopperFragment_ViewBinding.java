/*
 * Finds the five views EditShopperFragment binds by id in the inflated layout and assigns them to
 * its fields; unbind nulls them again. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time rather than on first use.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class EditShopperFragment_ViewBinding implements Unbinder {
  private EditShopperFragment target;

  public EditShopperFragment_ViewBinding(EditShopperFragment target, View source) {
    this.target = target;

    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'nameEditText'", EditText.class);
    target.yearOfBirthSpinner = Utils.findRequiredViewAsType(source, R.id.year_of_birth_spinner, "field 'yearOfBirthSpinner'", Spinner.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.deleteTextView = Utils.findRequiredViewAsType(source, R.id.delete_text_view, "field 'deleteTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditShopperFragment target = this.target;
    // A second unbind throws, because the first one cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.yearOfBirthSpinner = null;
    target.genderSpinner = null;
    target.saveButton = null;
    target.deleteTextView = null;
  }
}
