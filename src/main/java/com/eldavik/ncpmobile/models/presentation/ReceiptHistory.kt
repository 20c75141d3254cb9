/*
 * Pairs receipt history content with a default status string.
 */
package com.eldavik.ncpmobile.models.presentation

class ReceiptHistory(
    val receiptHistoryContent: ReceiptHistoryContent,
    val defaultStatus: String
)
