/*
 * Pairs receipt history with a status that holds a loading flag and an optional error.
 */
package com.eldavik.ncpmobile.models.presentation

class ReceiptHistoryFragmentInfo(
    val receiptHistory: ReceiptHistory,
    val status: Status
) {
    class Status(
        val isLoading: Boolean,
        val exception: Throwable?
    )
}
