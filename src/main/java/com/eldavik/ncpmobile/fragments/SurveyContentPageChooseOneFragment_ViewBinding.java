/*
 * Connects a SurveyContentPageChooseOneFragment to its question view and its choices list. The
 * constructor fills both fields from views under source, and unbind empties them so the fragment
 * holds no view references.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.QuestionView;

/**
 * Looks up the fragment's bound views by ID and clears them again on unbind.
 */
public class SurveyContentPageChooseOneFragment_ViewBinding implements Unbinder {
  private SurveyContentPageChooseOneFragment target;

  @UiThread
  public SurveyContentPageChooseOneFragment_ViewBinding(SurveyContentPageChooseOneFragment target, View source) {
    this.target = target;

    // Each lookup throws when the ID is absent from source or the view found is not of the
    // requested class.
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", QuestionView.class);
    target.choicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.choices_recycler_view, "field 'choicesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyContentPageChooseOneFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionView = null;
    target.choicesRecyclerView = null;
  }
}
