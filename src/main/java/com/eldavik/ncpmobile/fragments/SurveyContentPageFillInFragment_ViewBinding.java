/*
 * Connects a SurveyContentPageFillInFragment to its question view, a list of response rows and a
 * running-total text view. All three are looked up by ID under source and stored in the fragment's
 * fields. unbind reverses this by nulling the same three fields and dropping the fragment.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.TextView;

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
public class SurveyContentPageFillInFragment_ViewBinding implements Unbinder {
  private SurveyContentPageFillInFragment target;

  @UiThread
  public SurveyContentPageFillInFragment_ViewBinding(SurveyContentPageFillInFragment target, View source) {
    this.target = target;

    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", QuestionView.class);
    target.responsesRecyclerView = Utils.findRequiredViewAsType(source, R.id.responses_recycler_view, "field 'responsesRecyclerView'", RecyclerView.class);
    // Lookups run in order, so a failure here leaves questionView and responsesRecyclerView
    // already set on the fragment.
    target.runningTotalTextView = Utils.findRequiredViewAsType(source, R.id.running_total_text_view, "field 'runningTotalTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyContentPageFillInFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionView = null;
    target.responsesRecyclerView = null;
    target.runningTotalTextView = null;
  }
}
