/*
 * Combines a fixed PaymentDetailsConfig with the user's current PaymentDetailsValues into one
 * read-only view. The visibility flags come from the config. Four of them (loyalty card list,
 * product use, payment method and sub payment method) also need their option list to hold at least
 * one entry. The option lists pass straight through from the config, and the selections pass
 * straight through from the values. totalSpent turns the entered text into a number. Changing what
 * the user picked means building a new form from new values.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.ext.StringWithSelection
import com.eldavik.ncpmobile.models.CardTypeData
import com.eldavik.ncpmobile.models.LoyaltyCard
import com.eldavik.ncpmobile.models.MethodOfPaymentData
import com.eldavik.ncpmobile.models.ProductUseItem

class PaymentDetailsForm(
    private val config: PaymentDetailsConfig,
    val values: PaymentDetailsValues,
) {
    val isShowFrequentShopperCard: Boolean
        get() = config.isShowFrequentShopperCard
    /**
     * Shown only when the config allows it and the loyalty card list is non-empty, while
     * isShowFrequentShopperCard ignores the list entirely.
     */
    val isShowFrequentShopperCardList: Boolean
        get() = config.isShowFrequentShopperCardList &&
                config.loyaltyCardList != null &&
                config.loyaltyCardList.size > 0
    val isShowDoubleCoupon: Boolean
        get() = config.isShowDoubleCoupon
    val isShowProductUse: Boolean
        get() = config.isShowProductUse &&
                config.productUseItemList != null &&
                       config.productUseItemList.size > 0
    val isShowPaymentMethod: Boolean
        get() = config.isShowPaymentMethod &&
                config.methodOfPaymentDataList != null &&
                       config.methodOfPaymentDataList.size > 0
    val isShowSubPaymentMethod: Boolean
        get() = config.isShowSubPaymentMethod &&
                config.cardTypeDataList != null &&
                       config.cardTypeDataList.size > 0

    val loyaltyCardList: List<LoyaltyCard>
        get() = config.loyaltyCardList

    val productUseItemList: List<ProductUseItem>
        get() = config.productUseItemList

    val methodOfPaymentDataList: List<MethodOfPaymentData>
        get() = config.methodOfPaymentDataList

    val cardTypeDataList: List<CardTypeData>
        get() = config.cardTypeDataList

    val isUsedFreqShopperCard: Boolean
        get() = values.isUsedFreqShopperCard

    val freqShopperCard: LoyaltyCard?
        get() = values.freqShopperCard

    val isUsedDoubleCoupons: Boolean
        get() = values.isUsedDoubleCoupons

    val productUse: ProductUseItem?
        get() = values.productUse

    val paymentMethod: MethodOfPaymentData?
        get() = values.paymentMethod

    val cardType: CardTypeData?
        get() = values.cardType

    val totalSpentStringWithSelection: StringWithSelection?
        get() = values.totalSpentStringWithSelection

    val isTotalSpentWarningDismissed: Boolean
        get() = values.isTotalSpentWarningDismissed

    /**
     * Parses the entered total and returns 0.0 whenever parsing fails, including when the text
     * holder is null. For example, "$12.50" gives 12.5, while "1,200" or "" throws inside and
     * yields 0.0.
     */
    val totalSpent: Double
        get() {
            var result = 0.0
            try {
                val totalSpentStringWithSelection = values.totalSpentStringWithSelection
                val totalSpentString: String = totalSpentStringWithSelection!!.text
                // replace strips every dollar sign in the text, not only a leading one, so "1$2"
                // also parses as 12.0.
                result = totalSpentString.replace("$", "").toDouble()
            } catch (e: Exception) {
                // SKIP
            }
            return result
        }
}
