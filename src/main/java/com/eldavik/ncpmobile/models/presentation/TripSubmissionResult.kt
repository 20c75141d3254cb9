/*
 * Success is derived, not stored: a null exception means success.
 */
package com.eldavik.ncpmobile.models.presentation

class TripSubmissionResult(val exception: Throwable?) {
    val isSuccessful: Boolean
        get() = exception == null
}
