/*
 * Chooses whether the trip shopper list opens with or without a back stack entry.
 */
package com.eldavik.ncpmobile.models;

public enum OpenTripShopperListFragmentMode {
    WITH_BACK_STACK,
    NO_BACK_STACK
}
