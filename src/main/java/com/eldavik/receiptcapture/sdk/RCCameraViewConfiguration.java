/*
 * Holds the resource ids that style the camera screen in one shared instance. getInstance creates
 * it on first use with the default title and drawables, and every caller then reads and writes the
 * same fields, so a setter call changes what all later getter calls return. Only creation is
 * synchronized; the getters and setters are plain field accesses.
 */
package com.eldavik.receiptcapture.sdk;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class RCCameraViewConfiguration {

  @DrawableRes
  private int backBarButtonIcon;
  /**
   * Null until the first getInstance call.
   */
  private static RCCameraViewConfiguration configuration;

  /**
   * Private so getInstance is the only way to create the instance; these defaults hold until a
   * setter replaces them.
   */
  private RCCameraViewConfiguration() {
    //preset some default config, user of the sdk can change these later on if needed
    screenTitle = R.string.rc_sdk_new_scan;
    cameraButtonBackground = R.drawable.btn_camera_orange;
    cameraOptionsBackground = R.drawable.btn_camera_options;
    galleryIcon = R.drawable.ic_gallery;
    flashAutoIcon = R.drawable.ic_flash_auto;
    flashOnIcon = R.drawable.ic_flash_on;
    flashOffIcon = R.drawable.ic_flash_off;
    backBarButtonIcon = R.drawable.ic_back;
  }

  /**
   * Synchronized so two threads calling at once on first use still create a single instance.
   */
  public static synchronized RCCameraViewConfiguration getInstance() {
    if (configuration == null) {
      configuration = new RCCameraViewConfiguration();
    }

    return configuration;
  }

  /**
   * These fields have no initializers, so declaring them after the constructor leaves the defaults
   * it assigns in place.
   */
  @StringRes
  private int screenTitle;
  @DrawableRes
  private int cameraButtonBackground;
  @DrawableRes
  private int cameraOptionsBackground;
  @DrawableRes
  private int galleryIcon;
  @DrawableRes
  private int flashAutoIcon;
  @DrawableRes
  private int flashOnIcon;
  @DrawableRes
  private int flashOffIcon;

  @StringRes
  public int getScreenTitle() {
    return screenTitle;
  }

  /**
   * Stores the id as given; nothing checks that it names an existing string.
   */
  public void setScreenTitle(@StringRes int screenTitle) {
    this.screenTitle = screenTitle;
  }

  @DrawableRes
  public int getCameraButtonBackground() {
    return cameraButtonBackground;
  }

  public void setCameraButtonBackground(@DrawableRes int cameraButtonBackground) {
    this.cameraButtonBackground = cameraButtonBackground;
  }

  @DrawableRes
  public int getCameraOptionsBackground() {
    return cameraOptionsBackground;
  }

  public void setCameraOptionsBackground(@DrawableRes int cameraOptionsBackground) {
    this.cameraOptionsBackground = cameraOptionsBackground;
  }

  @DrawableRes
  public int getGalleryIcon() {
    return galleryIcon;
  }

  public void setGalleryIcon(@DrawableRes int galleryIcon) {
    this.galleryIcon = galleryIcon;
  }

  @DrawableRes
  public int getFlashAutoIcon() {
    return flashAutoIcon;
  }

  public void setFlashAutoIcon(@DrawableRes int flashAutoIcon) {
    this.flashAutoIcon = flashAutoIcon;
  }

  @DrawableRes
  public int getFlashOnIcon() {
    return flashOnIcon;
  }

  public void setFlashOnIcon(@DrawableRes int flashOnIcon) {
    this.flashOnIcon = flashOnIcon;
  }

  @DrawableRes
  public int getFlashOffIcon() {
    return flashOffIcon;
  }

  public void setFlashOffIcon(@DrawableRes int flashOffIcon) {
    this.flashOffIcon = flashOffIcon;
  }

  @DrawableRes
  public int getBackBarButtonIcon() {
    return backBarButtonIcon;
  }

  public void setBackBarButtonIcon(@DrawableRes int backBarButtonIcon) {
    this.backBarButtonIcon = backBarButtonIcon;
  }
}
