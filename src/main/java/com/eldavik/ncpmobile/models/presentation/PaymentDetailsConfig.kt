/*
 * Holds which payment-detail sections may be shown and the option lists those sections draw from.
 * PaymentDetailsForm reads it and hides four list-backed sections when their list is empty. Unlike
 * PaymentDetailsValues, it is not Serializable.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.CardTypeData
import com.eldavik.ncpmobile.models.LoyaltyCard
import com.eldavik.ncpmobile.models.MethodOfPaymentData
import com.eldavik.ncpmobile.models.ProductUseItem

class PaymentDetailsConfig(
    val isShowFrequentShopperCard: Boolean,
    val isShowFrequentShopperCardList: Boolean,
    val isShowDoubleCoupon: Boolean,
    val isShowProductUse: Boolean,
    val isShowPaymentMethod: Boolean,
    val isShowSubPaymentMethod: Boolean,
    val loyaltyCardList: List<LoyaltyCard>,
    val productUseItemList: List<ProductUseItem>,
    val methodOfPaymentDataList: List<MethodOfPaymentData>,
    val cardTypeDataList: List<CardTypeData>,
)
