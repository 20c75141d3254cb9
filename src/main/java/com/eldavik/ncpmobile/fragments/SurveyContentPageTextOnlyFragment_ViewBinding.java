/*
 * Finds the question text view in a fragment's inflated layout and assigns it to the fragment,
 * then clears it again on unbind.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class SurveyContentPageTextOnlyFragment_ViewBinding implements Unbinder {
  private SurveyContentPageTextOnlyFragment target;

  public SurveyContentPageTextOnlyFragment_ViewBinding(SurveyContentPageTextOnlyFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView; the string
    // names the field in that error.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SurveyContentPageTextOnlyFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
  }
}
