/*
 * Validation exception with reason COUPON_VALUE_WARNING that carries the coupon which raised it.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.CouponData

class CouponValueWarningItemValidationException(
        val coupon: CouponData
) : ItemValidationException(ItemValidationException.Reason.COUPON_VALUE_WARNING)
