/*
 * Finds the fragment's five views by id in the inflated layout and assigns them to its fields, and
 * unbind sets those fields back to null. findRequiredViewAsType throws an exception naming the
 * field when an id is missing or its view has the wrong type.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.views.ButtonStateListener;

public class ReferAFriendFragment_ViewBinding implements Unbinder {
  private ReferAFriendFragment target;

  @UiThread
  public ReferAFriendFragment_ViewBinding(ReferAFriendFragment target, View source) {
    this.target = target;

    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'rootScrollView'", ScrollView.class);
    target.referralImg = Utils.findRequiredViewAsType(source, R.id.referral_img, "field 'referralImg'", ImageView.class);
    target.referralText = Utils.findRequiredViewAsType(source, R.id.referral_text, "field 'referralText'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", EditText.class);
    target.referFriendButton = Utils.findRequiredViewAsType(source, R.id.refer_friend_button, "field 'referFriendButton'", ButtonStateListener.class);
  }

  @Override
  public void unbind() {
    ReferAFriendFragment target = this.target;
    // target is nulled before the fields are cleared, so each binding can be unbound once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the destroyed views be collected while the fragment instance
    // lives on.
    target.rootScrollView = null;
    target.referralImg = null;
    target.referralText = null;
    target.emailEditText = null;
    target.referFriendButton = null;
  }
}
