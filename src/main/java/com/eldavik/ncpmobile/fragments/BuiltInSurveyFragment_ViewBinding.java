/*
 * Finds the survey fragment's question text, disclaimer text, answers list and continue button by
 * id and assigns them to its fields, and unbind nulls them again. Every lookup is required, so a
 * layout missing any of these ids, or holding the wrong view type, makes binding throw with the
 * field named in the message.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class BuiltInSurveyFragment_ViewBinding implements Unbinder {
  private BuiltInSurveyFragment target;

  @UiThread
  public BuiltInSurveyFragment_ViewBinding(BuiltInSurveyFragment target, View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
    target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.disclaimer_text_view, "field 'disclaimerTextView'", TextView.class);
    target.answersRecyclerView = Utils.findRequiredViewAsType(source, R.id.answers_recycler_view, "field 'answersRecyclerView'", RecyclerView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuiltInSurveyFragment target = this.target;
    // target works as a bound flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed views be released while the fragment itself lives on.
    target.questionTextView = null;
    target.disclaimerTextView = null;
    target.answersRecyclerView = null;
    target.continueButton = null;
  }
}
