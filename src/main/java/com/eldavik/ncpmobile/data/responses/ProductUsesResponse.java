/*
 * Holds an entry count alongside the list of product use items.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.ProductUseItem;

import java.util.List;

public class ProductUsesResponse {
    public int numberOfEntries;
    public List<ProductUseItem> productUses;
}
