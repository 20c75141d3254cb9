/*
 * Carries an ordered gift card and the user's email; since it is Serializable, GiftCard must be
 * serializable too.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.GiftCard

import java.io.Serializable

class GiftCardOrderConfirmationInfo(val giftCard: GiftCard, val userEmail: String) : Serializable
