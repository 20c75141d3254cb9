package com.eldavik.ncpmobile.models.trip

import com.eldavik.ncpmobile.models.Message

/**
 * Information used to decide which post-trip screen to show.
 */
class PostTripInfo(
    /** Whether to do a review. */
    val isDoReview: Boolean,
    /** Should not be `null` but may contain nullable messages. */
    val messages: List<Message?>?)
