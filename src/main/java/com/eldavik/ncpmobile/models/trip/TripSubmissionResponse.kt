package com.eldavik.ncpmobile.models.trip

import com.eldavik.ncpmobile.models.Message

/**
 * Response from submitting a trip.
 */
class TripSubmissionResponse (
    /** Whether the Android app should do a review. */
    val droidDoReview: Boolean = false,
    /** Whether the iOS app should do a review. */
    val iosDoReview: Boolean= false,
    /** Messages returned for the submitted trip. */
    val messages: List<Message>? = null,
    /** Whether the call that submits the trip succeeded. */
    val success: Boolean = false)
