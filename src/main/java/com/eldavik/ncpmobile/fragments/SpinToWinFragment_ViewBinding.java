/*
 * ButterKnife binding for SpinToWinFragment, created by ButterKnife.bind in onCreateView. The
 * constructor looks up each view by id in the inflated view and assigns it to the matching
 * fragment field, with a cast to the declared type. unbind, called from onDestroyView, sets all
 * those fields to null and may run only once.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.PartialScrollView;
import com.eldavik.ncpmobile.views.QuestionView;
import com.eldavik.ncpmobile.views.SpinToWinView;

public class SpinToWinFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SpinToWinFragment target;

  public SpinToWinFragment_ViewBinding(SpinToWinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error message.
    target.initializationProgressBar = Utils.findRequiredViewAsType(source, R.id.initialization_progress_bar, "field 'initializationProgressBar'", ProgressBar.class);
    target.topLevelContentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.top_level_content_constraint_layout, "field 'topLevelContentConstraintLayout'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PartialScrollView.class);
    target.thisWeekValueTextView = Utils.findRequiredViewAsType(source, R.id.this_week_value_text_view, "field 'thisWeekValueTextView'", TextView.class);
    target.nextWeekValueTextView = Utils.findRequiredViewAsType(source, R.id.next_week_value_text_view, "field 'nextWeekValueTextView'", TextView.class);
    // The id spelling here must match the layout resource and the @BindView annotation in the
    // fragment.
    target.spinToWinView = Utils.findRequiredViewAsType(source, R.id.spinn_to_win_view, "field 'spinToWinView'", SpinToWinView.class);
    target.waveImageView = Utils.findRequiredViewAsType(source, R.id.wave_image_view, "field 'waveImageView'", AppCompatImageView.class);
    target.earnMoreQuestionView = Utils.findRequiredViewAsType(source, R.id.earn_more_question_view, "field 'earnMoreQuestionView'", QuestionView.class);
    target.spinsRemainingValueTextView = Utils.findRequiredViewAsType(source, R.id.spins_remaining_value_text_view, "field 'spinsRemainingValueTextView'", TextView.class);
    target.errorLinearLayout = Utils.findRequiredViewAsType(source, R.id.error_linear_layout, "field 'errorLinearLayout'", LinearLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.error_message_text_view, "field 'errorMessageTextView'", TextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    SpinToWinFragment target = this.target;
    // A second unbind fails at once instead of clearing fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment.
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree, since the
    // fragment can outlive its view.
    target.initializationProgressBar = null;
    target.topLevelContentConstraintLayout = null;
    target.scrollView = null;
    target.thisWeekValueTextView = null;
    target.nextWeekValueTextView = null;
    target.spinToWinView = null;
    target.waveImageView = null;
    target.earnMoreQuestionView = null;
    target.spinsRemainingValueTextView = null;
    target.errorLinearLayout = null;
    target.errorMessageTextView = null;
    target.retryButton = null;
  }
}
