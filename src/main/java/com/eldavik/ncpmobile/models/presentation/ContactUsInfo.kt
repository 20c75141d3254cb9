/*
 * Immutable snapshot for the contact-us view, combining visibility flags, the feedback categories
 * with a nullable selection, the message text paired with its selection, and panelist support
 * contact details.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.StringWithSelection
import com.eldavik.ncpmobile.models.FeedbackCategory

class ContactUsInfo(
    val isContactUsFormVisible: Boolean,
    val isFeedbackCategorySelectorVisible: Boolean,
    val isPanelistSupportCenterEmailVisible: Boolean,
    val feedbackCategoryList: List<FeedbackCategory>,
    val selectedFeedbackCategory: FeedbackCategory?,
    val message: StringWithSelection,
    val panelistSupportCenterPhone: String,
    val panelistSupportCenterEmail: String,
    val panelistWebsiteUrl: String,
    val panelistFacebookUrl: String)
