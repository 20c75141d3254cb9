/*
 * Looks up the four views that TakePanelistPhotoActivity uses in its inflated layout and assigns
 * them to the activity's fields, and clears those fields again on unbind. Binding must happen
 * after the layout is set, and unbind may run only once per binding.
 */
package com.eldavik.ncpmobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class TakePanelistPhotoActivity_ViewBinding implements Unbinder {
  private TakePanelistPhotoActivity target;

  /**
   * Searches the whole window decor view, so the content view has to be set before this
   * constructor runs.
   */
  public TakePanelistPhotoActivity_ViewBinding(TakePanelistPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePanelistPhotoActivity_ViewBinding(TakePanelistPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.contentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.content_constraint_layout, "field 'contentConstraintLayout'", ConstraintLayout.class);
    target.takePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo_button, "field 'takePhoto'", Button.class);
    target.selectFromGalleryButton = Utils.findRequiredViewAsType(source, R.id.select_from_gallery_button, "field 'selectFromGalleryButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TakePanelistPhotoActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target reference was already
    // nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentConstraintLayout = null;
    target.takePhoto = null;
    target.selectFromGalleryButton = null;
    target.progressBar = null;
  }
}
