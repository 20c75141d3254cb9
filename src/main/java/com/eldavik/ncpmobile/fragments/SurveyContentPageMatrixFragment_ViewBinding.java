/*
 * Connects a SurveyContentPageMatrixFragment to its question view, its topics list and a
 * running-total text view. The constructor reads each from source by ID into the fragment, and
 * unbind nulls all three and drops its reference to the fragment.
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
public class SurveyContentPageMatrixFragment_ViewBinding implements Unbinder {
  private SurveyContentPageMatrixFragment target;

  @UiThread
  public SurveyContentPageMatrixFragment_ViewBinding(SurveyContentPageMatrixFragment target, View source) {
    this.target = target;

    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", QuestionView.class);
    // Uses topics_recycler_view, so the matrix layout needs that ID as a RecyclerView or
    // construction throws.
    target.topicsRecyclerView = Utils.findRequiredViewAsType(source, R.id.topics_recycler_view, "field 'topicsRecyclerView'", RecyclerView.class);
    target.runningTotalTextView = Utils.findRequiredViewAsType(source, R.id.running_total_text_view, "field 'runningTotalTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyContentPageMatrixFragment target = this.target;
    // Unbinding twice throws because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionView = null;
    target.topicsRecyclerView = null;
    target.runningTotalTextView = null;
  }
}
