/*
 * Exception that carries two flags, a nullable status and nullable confirmation info to whoever
 * catches it.
 */
package com.eldavik.ncpmobile.models.presentation

class SubmitGiftCardOrderException(
    val isAuthCodeFailure: Boolean,
    val isCanRetry: Boolean,
    val status: String?,
    val giftCardOrderConfirmationInfo: GiftCardOrderConfirmationInfo?
) :
    Exception()
