/*
 * Holds an entry count alongside the list of promotion type records.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.PromotionTypeData;

import java.util.List;

public class PromotionsResponse {
    public int numberOfEntries;
    public List<PromotionTypeData> promotions;
}
