/*
 * Connects a SurveyContentPageEssayFragment to three views under source: the question, a second
 * QuestionView used for validation errors, and the essay text field. The constructor assigns each
 * one to the fragment, and unbind nulls the same three fields.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.QuestionView;

/**
 * Looks up the fragment's bound views by ID and clears them again on unbind.
 */
public class SurveyContentPageEssayFragment_ViewBinding implements Unbinder {
  private SurveyContentPageEssayFragment target;

  @UiThread
  public SurveyContentPageEssayFragment_ViewBinding(SurveyContentPageEssayFragment target, View source) {
    this.target = target;

    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", QuestionView.class);
    // This is the same QuestionView class as questionView but under a separate ID, so the layout
    // must contain two distinct instances.
    target.validationErrorsQuestionView = Utils.findRequiredViewAsType(source, R.id.validation_errors_question_view, "field 'validationErrorsQuestionView'", QuestionView.class);
    target.essayEditText = Utils.findRequiredViewAsType(source, R.id.essay_edit_text, "field 'essayEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyContentPageEssayFragment target = this.target;
    // After the first unbind, target is null, so another call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionView = null;
    target.validationErrorsQuestionView = null;
    target.essayEditText = null;
  }
}
