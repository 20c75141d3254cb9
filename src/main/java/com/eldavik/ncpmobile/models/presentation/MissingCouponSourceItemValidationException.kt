/*
 * Item validation failure for a coupon that has no source; it keeps that coupon.
 */
package com.eldavik.ncpmobile.models.presentation

import com.eldavik.ncpmobile.models.CouponData

class MissingCouponSourceItemValidationException(val coupon: CouponData)
    : ItemValidationException(Reason.MISSING_COUPON_SOURCE)
