/*
 * Holds the resource ids for the receipt preview screen's title, back icon, and submit and rescan
 * buttons in one lazily created shared instance. The private constructor's defaults apply until a
 * setter replaces them, and since getInstance hands every caller the same object, a change is seen
 * by all later reads. Only getInstance is synchronized.
 */
package com.eldavik.receiptcapture.sdk;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class RCScanPreviewConfiguration {

  private static RCScanPreviewConfiguration configuration;

  private RCScanPreviewConfiguration() {
    //preset some default config, user of the sdk can change these later on if needed
    screenTitle = R.string.rc_sdk_receipt_preview;
    backBarButtonIcon = R.drawable.ic_back;
    submitButtonBackground = R.drawable.selector_button_orange;
    // The default text colour comes from the platform's own resources rather than this SDK's.
    submitButtonTextColor = android.R.color.white;
    submitButtonText = R.string.rc_sdk_confirm;
    rescanButtonBackground = R.drawable.selector_button_grey_border;
    // Annotated as a drawable resource id, unlike the string and colour ids beside it.
    rescanButtonTextSelector = R.drawable.selector_button_grey_border_text;
    rescanButtonText = R.string.rc_sdk_retake;
  }

  /**
   * Synchronized so concurrent first calls still produce one instance.
   */
  public static synchronized RCScanPreviewConfiguration getInstance() {
    if (configuration == null) {
      configuration = new RCScanPreviewConfiguration();
    }

    return configuration;
  }

  /**
   * No initializers here, so the constructor's defaults are not overwritten.
   */
  @StringRes
  private int screenTitle;
  @DrawableRes
  private int backBarButtonIcon;
  @DrawableRes
  private int submitButtonBackground;
  @ColorRes
  private int submitButtonTextColor;
  @StringRes
  private int submitButtonText;
  @DrawableRes
  private int rescanButtonBackground;
  @DrawableRes
  private int rescanButtonTextSelector;
  @StringRes
  private int rescanButtonText;

  @StringRes
  public int getScreenTitle() {
    return screenTitle;
  }

  public void setScreenTitle(@StringRes int screenTitle) {
    this.screenTitle = screenTitle;
  }

  @DrawableRes
  public int getBackBarButtonIcon() {
    return backBarButtonIcon;
  }

  public void setBackBarButtonIcon(@DrawableRes int backBarButtonIcon) {
    this.backBarButtonIcon = backBarButtonIcon;
  }

  @DrawableRes
  public int getSubmitButtonBackground() {
    return submitButtonBackground;
  }

  public void setSubmitButtonBackground(@DrawableRes int submitButtonBackground) {
    this.submitButtonBackground = submitButtonBackground;
  }

  @ColorRes
  public int getSubmitButtonTextColor() {
    return submitButtonTextColor;
  }

  /**
   * Expects a colour resource id, not a colour value; the annotation lets lint flag an ARGB int
   * passed by mistake.
   */
  public void setSubmitButtonTextColor(@ColorRes int submitButtonTextColor) {
    this.submitButtonTextColor = submitButtonTextColor;
  }

  @StringRes
  public int getSubmitButtonText() {
    return submitButtonText;
  }

  public void setSubmitButtonText(@StringRes int submitButtonText) {
    this.submitButtonText = submitButtonText;
  }

  @DrawableRes
  public int getRescanButtonBackground() {
    return rescanButtonBackground;
  }

  public void setRescanButtonBackground(@DrawableRes int rescanButtonBackground) {
    this.rescanButtonBackground = rescanButtonBackground;
  }

  @DrawableRes
  public int getRescanButtonTextSelector() {
    return rescanButtonTextSelector;
  }

  public void setRescanButtonTextSelector(@DrawableRes int rescanButtonTextSelector) {
    this.rescanButtonTextSelector = rescanButtonTextSelector;
  }

  @StringRes
  public int getRescanButtonText() {
    return rescanButtonText;
  }

  /**
   * Stored as given; nothing checks that the id names a string.
   */
  public void setRescanButtonText(@StringRes int rescanButtonText) {
    this.rescanButtonText = rescanButtonText;
  }
}
