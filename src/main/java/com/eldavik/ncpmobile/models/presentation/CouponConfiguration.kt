/*
 * Flags telling whether a coupon needs a face value and a source.
 */
package com.eldavik.ncpmobile.models.presentation

class CouponConfiguration(
        val isFaceValueRequired: Boolean,
        val isCouponSourceRequired: Boolean)
