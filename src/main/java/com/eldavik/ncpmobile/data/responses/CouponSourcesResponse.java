/*
 * Holds an entry count alongside the list of coupon source records.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.CouponSourceData;

import java.util.List;

public class CouponSourcesResponse {
    public int numberOfEntries;
    public List<CouponSourceData> couponSources;
}
