/*
 * Wires the widgets of the account screen's inflated layout into the fields of a
 * MyAccountFragment, then lets those references be dropped later. The constructor looks up each
 * widget by resource id under the given root view and stores it straight into the fragment's
 * fields. After that, the fragment can use them as ordinary fields. A single later unbind call
 * detaches the binding and nulls every field it set, so the fragment no longer holds the widgets.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

/**
 * Serves as the Unbinder for one fragment instance, so its lifetime is from construction until the
 * single successful unbind call.
 */
public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is set to null on unbind, and that null is how
   * a second unbind call is detected.
   */
  private MyAccountFragment target;

  /**
   * Binds all twenty-five widgets eagerly, so the source view must already contain the account
   * layout. If any id is missing or a widget has the wrong type, the lookup fails with an error
   * that quotes the field description string, and the fragment is left only partly bound.
   */
  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // The third argument only labels the field in any failure message. It must name the field
    // being assigned, so that errors point to the right place.
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'rootScrollView'", ScrollView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.profileLabelTextView = Utils.findRequiredViewAsType(source, R.id.profile_label_text_view, "field 'profileLabelTextView'", TextView.class);
    target.editNameImageView = Utils.findRequiredViewAsType(source, R.id.edit_name_image_view, "field 'editNameImageView'", ImageView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
    target.complianceLevelRibbonImageView = Utils.findRequiredViewAsType(source, R.id.compliance_level_ribbon_image_view, "field 'complianceLevelRibbonImageView'", ImageView.class);
    target.cscoreLabelTextView = Utils.findRequiredViewAsType(source, R.id.cscore_label_text_view, "field 'cscoreLabelTextView'", TextView.class);
    target.cscoreValueTextView = Utils.findRequiredViewAsType(source, R.id.cscore_value_text_view, "field 'cscoreValueTextView'", TextView.class);
    target.rewardPointsLabelTextView = Utils.findRequiredViewAsType(source, R.id.reward_points_label_text_view, "field 'rewardPointsLabelTextView'", TextView.class);
    target.rewardPointsValueTextView = Utils.findRequiredViewAsType(source, R.id.reward_points_value_text_view, "field 'rewardPointsValueTextView'", TextView.class);
    target.lastTransmitLabelTextView = Utils.findRequiredViewAsType(source, R.id.last_transmit_label_text_view, "field 'lastTransmitLabelTextView'", TextView.class);
    target.lastTransmitValueTextView = Utils.findRequiredViewAsType(source, R.id.last_transmit_value_text_view, "field 'lastTransmitValueTextView'", TextView.class);
    target.memberSinceValueTextView = Utils.findRequiredViewAsType(source, R.id.member_since_value_text_view, "field 'memberSinceValueTextView'", TextView.class);
    target.panelistIdValueTextView = Utils.findRequiredViewAsType(source, R.id.panelist_id_value_text_view, "field 'panelistIdValueTextView'", TextView.class);
    // This widget is requested as a CheckBox, so the layout must declare a CheckBox (or a
    // subclass) under this id, not a plain view.
    target.onlyTransmitViaWifiCheckBox = Utils.findRequiredViewAsType(source, R.id.only_transmit_via_wifi_check_box, "field 'onlyTransmitViaWifiCheckBox'", CheckBox.class);
    target.editMyShoppersTextView = Utils.findRequiredViewAsType(source, R.id.edit_my_shoppers_text_view, "field 'editMyShoppersTextView'", TextView.class);
    // Separator views are looked up without a requested class, so only their presence is checked
    // and any widget type is accepted.
    target.editMyShoppersSeparatorView = Utils.findRequiredView(source, R.id.edit_my_shoppers_separator_view, "field 'editMyShoppersSeparatorView'");
    target.privacyPolicyTextView = Utils.findRequiredViewAsType(source, R.id.privacy_policy_text_view, "field 'privacyPolicyTextView'", TextView.class);
    target.termsOfUseTextView = Utils.findRequiredViewAsType(source, R.id.terms_of_use_text_view, "field 'termsOfUseTextView'", TextView.class);
    target.whatIsCscoreTextView = Utils.findRequiredViewAsType(source, R.id.what_is_cscore_text_view, "field 'whatIsCscoreTextView'", TextView.class);
    target.whatIsCscoreSeparatorView = Utils.findRequiredView(source, R.id.what_is_cscore_separator_view, "field 'whatIsCscoreSeparatorView'");
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.app_version_text_view, "field 'appVersionTextView'", TextView.class);
    target.osVersionTextView = Utils.findRequiredViewAsType(source, R.id.os_version_text_view, "field 'osVersionTextView'", TextView.class);
    // Although named like a text view, this field is bound without a type check, the same way as
    // the separators.
    target.tutorialTextView = Utils.findRequiredView(source, R.id.tutorial_text_view, "field 'tutorialTextView'");
    target.tutorialSeparatorView = Utils.findRequiredView(source, R.id.tutorial_text_view_seperator, "field 'tutorialSeparatorView'");
  }

  /**
   * Must be called at most once per binding, typically when the fragment's view is torn down.
   */
  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // A repeat call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means that a second call hits the guard above, even
    // if a later assignment threw.
    this.target = null;

    // Nulls exactly the fields set in the constructor. Any field added there needs a matching line
    // here, or the fragment keeps a reference to that widget after unbind.
    target.rootScrollView = null;
    target.profileImageView = null;
    target.profileLabelTextView = null;
    target.editNameImageView = null;
    target.emailTextView = null;
    target.complianceLevelRibbonImageView = null;
    target.cscoreLabelTextView = null;
    target.cscoreValueTextView = null;
    target.rewardPointsLabelTextView = null;
    target.rewardPointsValueTextView = null;
    target.lastTransmitLabelTextView = null;
    target.lastTransmitValueTextView = null;
    target.memberSinceValueTextView = null;
    target.panelistIdValueTextView = null;
    target.onlyTransmitViaWifiCheckBox = null;
    target.editMyShoppersTextView = null;
    target.editMyShoppersSeparatorView = null;
    target.privacyPolicyTextView = null;
    target.termsOfUseTextView = null;
    target.whatIsCscoreTextView = null;
    target.whatIsCscoreSeparatorView = null;
    target.appVersionTextView = null;
    target.osVersionTextView = null;
    target.tutorialTextView = null;
    target.tutorialSeparatorView = null;
  }
}
