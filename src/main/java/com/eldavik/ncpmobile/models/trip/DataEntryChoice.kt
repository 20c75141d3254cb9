package com.eldavik.ncpmobile.models.trip

/** Possible data entry methods. */
enum class DataEntryChoice {

    /** Report individual items manually. */
    REPORT_INDIVIDUAL_ITEMS,

    /** Scan the receipt. */
    SCAN_MY_RECEIPT,

    /** No data entry method. */
    NONE
}
