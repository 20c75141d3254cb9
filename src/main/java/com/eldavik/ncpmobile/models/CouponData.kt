/*
 * A Serializable coupon description holding a promotion type, source and face value. The copy
 * constructor assigns the same three references to a new object, so the type and source objects
 * are shared with the original. Equality and hashing consider promoType only. As a result, two
 * coupons of the same type but with a different source or face value are equal.
 */
package com.eldavik.ncpmobile.models

import java.io.Serializable

class CouponData : Serializable {
    var promoType: PromotionTypeData? = null

    var promoSource: CouponSourceData? = null

    var promoFaceValue: Double? = null

    constructor()

    constructor(that: CouponData) {
        this.promoType = that.promoType
        this.promoSource = that.promoSource
        this.promoFaceValue = that.promoFaceValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CouponData

        if (promoType != other.promoType) return false

        return true
    }

    override fun hashCode(): Int {
        return promoType?.hashCode() ?: 0
    }

}
