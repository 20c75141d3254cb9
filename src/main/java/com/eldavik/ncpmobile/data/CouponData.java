/*
 * Coupon on an item: promotion type, source and face value.
 */
package com.eldavik.ncpmobile.data;

public class CouponData {
	public PromotionTypeData promoType;
    public CouponSourceData promoSource;
    public Double promoFaceValue;

}
