/*
 * Wraps the cause of a feedback submission failure with an optional support center phone number.
 */
package com.eldavik.ncpmobile.models.presentation

class SubmitFeedbackException(
    cause: Throwable?,
    val panelistSupportCenterPhone: String?
) : Exception(cause)
