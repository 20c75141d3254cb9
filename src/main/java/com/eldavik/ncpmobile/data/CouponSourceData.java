/*
 * Names a coupon source by display name and source value.
 */
package com.eldavik.ncpmobile.data;

public class CouponSourceData {
    public String name;
    public String source;
}
