/*
 * Looks up the contact screen's eleven views by id in an inflated layout and stores each one in
 * the matching package-visible field of a ContactUsFragment, then clears them all on unbind. The
 * constructor does all of the binding at once. unbind may run only once: afterwards every bound
 * field is null and a second call throws.
 */
package com.eldavik.ncpmobile.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldavik.ncpmobile.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here marks the bindings as already cleared.
   */
  private ContactUsFragment target;

  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the id is absent from source or the
    // view is not of the given class, and the quoted field name goes into that error message.
    target.feedbackTextView = Utils.findRequiredViewAsType(source, R.id.feedback_category_label, "field 'feedbackTextView'", TextView.class);
    target.feedbackFormLinearLayout = Utils.findRequiredViewAsType(source, R.id.feedback_form_linear_layout, "field 'feedbackFormLinearLayout'", LinearLayout.class);
    target.feedbackCategorySpinner = Utils.findRequiredViewAsType(source, R.id.feedback_category_spinner, "field 'feedbackCategorySpinner'", Spinner.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'messageEditText'", EditText.class);
    target.submitMyFeedbackButton = Utils.findRequiredViewAsType(source, R.id.submit_my_feedback_button, "field 'submitMyFeedbackButton'", Button.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_text_view, "field 'phoneTextView'", TextView.class);
    target.emailLinearLayout = Utils.findRequiredViewAsType(source, R.id.email_linear_layout, "field 'emailLinearLayout'", LinearLayout.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
    // The field is bound to the id facebook_text_layout but cast to TextView, so that id must name
    // a TextView or a subclass of it.
    target.facebookTextView = Utils.findRequiredViewAsType(source, R.id.facebook_text_layout, "field 'facebookTextView'", TextView.class);
    target.linkTextView = Utils.findRequiredViewAsType(source, R.id.link_text_view, "field 'linkTextView'", TextView.class);
    target.viewOurFaqButton = Utils.findRequiredViewAsType(source, R.id.view_our_faq_button, "field 'viewOurFaqButton'", Button.class);
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // Reading the field into a local and nulling it before clearing makes a second unbind fail
    // here rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the old view hierarchy be garbage collected while the
    // fragment object itself stays alive.
    target.feedbackTextView = null;
    target.feedbackFormLinearLayout = null;
    target.feedbackCategorySpinner = null;
    target.messageEditText = null;
    target.submitMyFeedbackButton = null;
    target.phoneTextView = null;
    target.emailLinearLayout = null;
    target.emailTextView = null;
    target.facebookTextView = null;
    target.linkTextView = null;
    target.viewOurFaqButton = null;
  }
}
