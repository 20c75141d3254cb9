/*
 * Connects the fragment's six view fields to views in an inflated layout and later clears them.
 * The constructor looks up each id in the source view and fails if a view is missing or has the
 * wrong type. unbind sets every field back to null and allows only one call per binding.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class StandaloneSurveyNativeFragment_ViewBinding implements Unbinder {
  private StandaloneSurveyNativeFragment target;

  @UiThread
  public StandaloneSurveyNativeFragment_ViewBinding(StandaloneSurveyNativeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast, and the field
    // description names the field in that error.
    target.surveyNameTextView = Utils.findRequiredViewAsType(source, R.id.survey_name_text_view, "field 'surveyNameTextView'", TextView.class);
    target.surveyProgressBar = Utils.findRequiredViewAsType(source, R.id.survey_progress_bar, "field 'surveyProgressBar'", ProgressBar.class);
    target.progressValueTextView = Utils.findRequiredViewAsType(source, R.id.progress_value_text_view, "field 'progressValueTextView'", TextView.class);
    target.footerConstraintLayout = Utils.findRequiredViewAsType(source, R.id.footer_constraint_layout, "field 'footerConstraintLayout'", ConstraintLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    StandaloneSurveyNativeFragment target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so that later calls take the error path above.
    this.target = null;

    target.surveyNameTextView = null;
    target.surveyProgressBar = null;
    target.progressValueTextView = null;
    target.footerConstraintLayout = null;
    target.backButton = null;
    target.nextButton = null;
  }
}
