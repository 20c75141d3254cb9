/*
 * Holds a store count alongside the list of store info records.
 */
package com.eldavik.ncpmobile.data.responses;

import com.eldavik.ncpmobile.data.StoreInfo;

import java.util.List;

public class StoreResponse {
    public int numberOfStores;
    public List<StoreInfo> stores;
}
