package com.eldavik.ncpmobile.models.trip

/**
 * Possible initial screens a trip activity can launch.
 */
enum class TripInitialScreen {

    /** Select the retailer. */
    SELECT_RETAILER,

    /** Pre-scan receipt. */
    PRE_SCAN_RECEIPT,

    /** Select the data entry method. */
    SELECT_DATA_ENTRY_METHOD
}
