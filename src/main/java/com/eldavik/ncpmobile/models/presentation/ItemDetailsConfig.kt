/*
 * Collects the switches that decide what the item details form shows, covering promotions, coupon
 * face values and sources for manufacturer and store coupons, and quantities, together with the
 * lookup lists that fill its choices and the current trip.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.CodeBookElement
import com.eldavik.ncpmobile.models.CouponSourceData
import com.eldavik.ncpmobile.models.PromotionTypeData
import com.eldavik.ncpmobile.models.Trip

class ItemDetailsConfig(val isShowPromotionsSwitch: Boolean,
                        val isShowPromotionsList: Boolean,
                        val isUsesNsd02: Boolean,
                        val isShowCbOption: Boolean,
                        val isShowManCouponFaceValue: Boolean,
                        val isShowStoreCouponFaceValue: Boolean,
                        val isShowManCouponSource: Boolean,
                        val isShowStoreCouponSource: Boolean,
                        val isShowCbItemQty: Boolean,
                        val isShowItemQty: Boolean,
                        val couponSourceDataList: List<CouponSourceData>,
                        val promotionTypeDataList: List<PromotionTypeData>,
                        val codeBookElementList: List<CodeBookElement>,
                        val trip: Trip?)
