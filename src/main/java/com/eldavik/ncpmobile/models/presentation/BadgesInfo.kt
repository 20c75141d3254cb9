/*
 * Holds survey and message badge counts; totalCount recomputes their sum on each read.
 */
package com.eldavik.ncpmobile.models.presentation

data class BadgesInfo(val surveysCount: Int, val messagesCount: Int) {
    val totalCount: Int
        get() = surveysCount + messagesCount
}
