/*
 * Connects the web-view survey fragment's surveyWebView field to its layout view and later clears
 * it. The constructor looks the view up by id with a type check, and unbind clears the field only
 * once.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.NCPWebView;

public class StandaloneSurveyInWebViewFragment_ViewBinding implements Unbinder {
  private StandaloneSurveyInWebViewFragment target;

  @UiThread
  public StandaloneSurveyInWebViewFragment_ViewBinding(StandaloneSurveyInWebViewFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no survey_web_view or that view is not an NCPWebView.
    target.surveyWebView = Utils.findRequiredViewAsType(source, R.id.survey_web_view, "field 'surveyWebView'", NCPWebView.class);
  }

  @Override
  public void unbind() {
    StandaloneSurveyInWebViewFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyWebView = null;
  }
}
