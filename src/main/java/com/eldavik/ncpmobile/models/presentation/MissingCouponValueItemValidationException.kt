/*
 * Item validation failure for a coupon that has no value; it keeps that coupon.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.CouponData

class MissingCouponValueItemValidationException(val coupon: CouponData)
    : ItemValidationException(Reason.MISSING_COUPON_VALUE)
