/*
 * Connects the fragment's six view fields to views looked up by id in the inflated layout, and
 * attaches to three of them a click listener that calls onTakePhotoClick. The fragment gets this
 * object from ButterKnife.bind in onCreateView and calls unbind in onDestroyView, which nulls the
 * fields and removes the listeners. The three click views are kept here only so unbind can reach
 * them.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.QuestionView;

public class SurveyContentPageUploadImageFragment_ViewBinding implements Unbinder {
  private SurveyContentPageUploadImageFragment target;

  /**
   * The views that received click listeners, kept so unbind can detach them.
   */
  private View photoImageClickView;

  private View selectPhotoClickView;

  private View retakePhotoClickView;

  /**
   * Each required lookup throws if the id is absent from the layout or the view has another type,
   * so a layout change fails here at bind time.
   */
  @UiThread
  public SurveyContentPageUploadImageFragment_ViewBinding(final SurveyContentPageUploadImageFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", QuestionView.class);
    target.validationErrorsQuestionView = Utils.findRequiredViewAsType(source, R.id.validation_errors_question_view, "field 'validationErrorsQuestionView'", QuestionView.class);
    // One lookup serves both the field and the click binding, so the cast view and the listener
    // target are the same view.
    view = Utils.findRequiredView(source, R.id.photo_image_view, "field 'photoImageView' and method 'onTakePhotoClick'");
    target.photoImageView = Utils.castView(view, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    photoImageClickView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
    // photo choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
    target.checkMarkImageView = Utils.findRequiredViewAsType(source, R.id.check_mark_image_view, "field 'checkMarkImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_photo_text_view, "field 'selectPhotoTextView' and method 'onTakePhotoClick'");
    target.selectPhotoTextView = Utils.castView(view, R.id.select_photo_text_view, "field 'selectPhotoTextView'", TextView.class);
    selectPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.retake_photo_button, "field 'retakePhotoButton' and method 'onTakePhotoClick'");
    target.retakePhotoButton = Utils.castView(view, R.id.retake_photo_button, "field 'retakePhotoButton'", Button.class);
    retakePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
  }

  /**
   * Clears target first, so a second unbind throws instead of touching fields that are already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SurveyContentPageUploadImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionView = null;
    target.validationErrorsQuestionView = null;
    target.photoImageView = null;
    target.checkMarkImageView = null;
    target.selectPhotoTextView = null;
    target.retakePhotoButton = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listeners.
    photoImageClickView.setOnClickListener(null);
    photoImageClickView = null;
    selectPhotoClickView.setOnClickListener(null);
    selectPhotoClickView = null;
    retakePhotoClickView.setOnClickListener(null);
    retakePhotoClickView = null;
  }
}
