/*
 * Attaches the views of a HomeFragment's layout to that fragment's fields and later detaches them.
 * The constructor looks up fourteen views by resource id in the given root view and assigns each
 * to a field of the target fragment. unbind() then sets those same fields back to null. It must
 * run exactly once after construction; a second call throws.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.ButtonStateListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set to null by unbind(), and that null is what marks
   * the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. If a view is
   * missing or has another type, ButterKnife throws, and the quoted field name goes into the error
   * message, so a layout change fails here rather than later.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.root_constraint_layout, "field 'rootConstraintLayout'", ConstraintLayout.class);
    target.greetingTextView = Utils.findRequiredViewAsType(source, R.id.greeting_text_view, "field 'greetingTextView'", TextView.class);
    target.greetingLongTextView = Utils.findRequiredViewAsType(source, R.id.greeting_long_text_view, "field 'greetingLongTextView'", TextView.class);
    // The layout must declare this view as a ButtonStateListener, not a plain button, or the typed
    // lookup fails.
    target.quickActionButton = Utils.findRequiredViewAsType(source, R.id.quick_action_button, "field 'quickActionButton'", ButtonStateListener.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", ImageButton.class);
    target.lastSuccessfulSubmissionDateTextView = Utils.findRequiredViewAsType(source, R.id.last_successfull_submission_date_text_view, "field 'lastSuccessfulSubmissionDateTextView'", TextView.class);
    target.complianceInfoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.compliance_info_constraint_layout, "field 'complianceInfoConstraintLayout'", ConstraintLayout.class);
    target.complianceLevelProgressTextView = Utils.findRequiredViewAsType(source, R.id.compliance_level_progress_text_view, "field 'complianceLevelProgressTextView'", TextView.class);
    target.complianceLevelProgressProgressBar = Utils.findRequiredViewAsType(source, R.id.compliance_level_progress_progress_bar, "field 'complianceLevelProgressProgressBar'", ProgressBar.class);
    target.complianceLevelRibbonImageView = Utils.findRequiredViewAsType(source, R.id.compliance_level_ribbon_image_view, "field 'complianceLevelRibbonImageView'", ImageView.class);
    target.complianceInfoImageView = Utils.findRequiredViewAsType(source, R.id.compliance_info_image_view, "field 'complianceInfoImageView'", ImageView.class);
    target.bottomInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottom_info_linear_layout, "field 'bottomInfoLinearLayout'", LinearLayout.class);
    target.cscoreTextView = Utils.findRequiredViewAsType(source, R.id.c_score_text_view, "field 'cscoreTextView'", TextView.class);
    target.rewardPointsTextView = Utils.findRequiredViewAsType(source, R.id.reward_points_text_view, "field 'rewardPointsTextView'", TextView.class);
  }

  /**
   * Clears every field assigned in the constructor so the fragment stops holding views from a
   * layout that is being torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently re-null fields that may
    // belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial failure below leaves this binding
    // marked as used.
    this.target = null;

    target.rootConstraintLayout = null;
    target.greetingTextView = null;
    target.greetingLongTextView = null;
    target.quickActionButton = null;
    target.helpButton = null;
    target.lastSuccessfulSubmissionDateTextView = null;
    target.complianceInfoConstraintLayout = null;
    target.complianceLevelProgressTextView = null;
    target.complianceLevelProgressProgressBar = null;
    target.complianceLevelRibbonImageView = null;
    target.complianceInfoImageView = null;
    target.bottomInfoLinearLayout = null;
    target.cscoreTextView = null;
    target.rewardPointsTextView = null;
  }
}
