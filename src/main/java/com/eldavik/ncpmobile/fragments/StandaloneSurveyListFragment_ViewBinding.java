/*
 * Connects the survey list fragment's three view fields to its layout and later clears them. The
 * constructor looks up each view by id with a type check, and unbind sets all three to null and
 * refuses a second call.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class StandaloneSurveyListFragment_ViewBinding implements Unbinder {
  private StandaloneSurveyListFragment target;

  @UiThread
  public StandaloneSurveyListFragment_ViewBinding(StandaloneSurveyListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // the layout must contain all three views.
    target.contentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.content_constraint_layout, "field 'contentConstraintLayout'", ConstraintLayout.class);
    target.surveyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.survey_list_recycler_view, "field 'surveyListRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text_view, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StandaloneSurveyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind fail the check above.
    this.target = null;

    target.contentConstraintLayout = null;
    target.surveyListRecyclerView = null;
    target.emptyTextView = null;
  }
}
