/*
 * Connects a ScanCodeFragment's view fields to the views of an inflated layout and releases them
 * later. The constructor looks up twelve views by resource id inside source and assigns them to
 * the fragment. unbind nulls the same twelve fields so the fragment no longer holds the view tree.
 * An instance serves exactly one bind/unbind cycle: the target reference is dropped on the first
 * unbind, and a second unbind throws.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.mlkit.GraphicOverlay;

public class ScanCodeFragment_ViewBinding implements Unbinder {
  private ScanCodeFragment target;

  public ScanCodeFragment_ViewBinding(ScanCodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field text when the id is
    // absent from source or the view has a different class. So the layout must contain every id
    // below, each with a matching view type.
    target.previewHolder = Utils.findRequiredViewAsType(source, R.id.preview_holder, "field 'previewHolder'", FrameLayout.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", PreviewView.class);
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay, "field 'graphicOverlay'", GraphicOverlay.class);
    target.retryLinearLayout = Utils.findRequiredViewAsType(source, R.id.retry_linear_layout, "field 'retryLinearLayout'", LinearLayout.class);
    target.loadingLinearLayout = Utils.findRequiredViewAsType(source, R.id.loading_linear_layout, "field 'loadingLinearLayout'", LinearLayout.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    target.permissionFrameLayout = Utils.findRequiredViewAsType(source, R.id.permission_linear_layout, "field 'permissionFrameLayout'", LinearLayout.class);
    target.cameraPermissionButton = Utils.findRequiredViewAsType(source, R.id.camerra_permission_button, "field 'cameraPermissionButton'", Button.class);
    target.cameraButtonExposure = Utils.findRequiredViewAsType(source, R.id.camera_button_exposure, "field 'cameraButtonExposure'", ImageButton.class);
    target.cameraButtonTorch = Utils.findRequiredViewAsType(source, R.id.camera_button_torch, "field 'cameraButtonTorch'", ImageButton.class);
    target.cameraButtonZoom = Utils.findRequiredViewAsType(source, R.id.camera_button_zoom, "field 'cameraButtonZoom'", ImageButton.class);
    target.retryText = Utils.findRequiredViewAsType(source, R.id.retry_text, "field 'retryText'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanCodeFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated call fails at once with
    // IllegalStateException instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewHolder = null;
    target.previewView = null;
    target.graphicOverlay = null;
    target.retryLinearLayout = null;
    target.loadingLinearLayout = null;
    target.retryButton = null;
    target.permissionFrameLayout = null;
    target.cameraPermissionButton = null;
    target.cameraButtonExposure = null;
    target.cameraButtonTorch = null;
    target.cameraButtonZoom = null;
    target.retryText = null;
  }
}
