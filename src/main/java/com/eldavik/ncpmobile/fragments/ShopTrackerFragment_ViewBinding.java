/*
 * Connects a ShopTrackerFragment to the nine views of its layout with ButterKnife, and disconnects
 * it again. The constructor looks up each view by id under the given root view, checks its type,
 * and stores it in the matching fragment field: the three panel layouts, the progress bar and
 * texts, the error button, the status text and the frame for external content. unbind nulls every
 * one of those fields so the fragment holds no views after its layout is destroyed. One instance
 * binds once, and its unbind may run only once.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ShopTrackerFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; it marks whether the bindings are still active.
   */
  private ShopTrackerFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here rather than later
   * when the fragment uses the view.
   */
  public ShopTrackerFragment_ViewBinding(ShopTrackerFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown for a missing id or a wrong
    // view type.
    target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.progress_linear_layout, "field 'progressLinearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
    target.errorLinearLayout = Utils.findRequiredViewAsType(source, R.id.error_linear_layout, "field 'errorLinearLayout'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text_view, "field 'errorTextView'", TextView.class);
    target.errorButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorButton'", Button.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_linear_layout, "field 'contentLinearLayout'", LinearLayout.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_text_view, "field 'statusTextView'", TextView.class);
    target.shopTrackerSdkContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.shop_tracker_sdk_content_frame_layout, "field 'shopTrackerSdkContentFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopTrackerFragment target = this.target;
    // A repeated unbind lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until a new binding is made, so code that
    // touches them later would have to run while a view exists.
    target.progressLinearLayout = null;
    target.progressBar = null;
    target.progressTextView = null;
    target.errorLinearLayout = null;
    target.errorTextView = null;
    target.errorButton = null;
    target.contentLinearLayout = null;
    target.statusTextView = null;
    target.shopTrackerSdkContentFrameLayout = null;
  }
}
