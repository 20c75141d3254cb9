/*
 * Holds the user's current selections and entered total for the payment details form. The picked
 * loyalty card, product use, payment method, card type and total-spent text are nullable. It is
 * Serializable so the state can be kept as a whole, and PaymentDetailsForm reads it.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.StringWithSelection
import com.eldavik.ncpmobile.models.CardTypeData
import com.eldavik.ncpmobile.models.LoyaltyCard
import com.eldavik.ncpmobile.models.MethodOfPaymentData
import com.eldavik.ncpmobile.models.ProductUseItem
import java.io.Serializable

class PaymentDetailsValues(
    val isUsedFreqShopperCard: Boolean,
    val freqShopperCard: LoyaltyCard?,
    val isUsedDoubleCoupons: Boolean,
    val productUse: ProductUseItem?,
    val paymentMethod: MethodOfPaymentData?,
    val cardType: CardTypeData?,
    val totalSpentStringWithSelection: StringWithSelection?,
    val isTotalSpentWarningDismissed: Boolean,
) : Serializable
