package com.eldavik.ncpmobile.models.trip

/**
 * Actions that may be performed on the post-trip screen.
 */
enum class PostTripAction {

    /**
     * Show the next post-trip screen.
     */
    SHOW_NEXT_POST_TRIP_MESSAGE,

    /**
     * Display the application rating dialog.
     */
    SHOW_RATE_APP_DIALOG,

    /**
     * Nothing will happen for this action.
     */
    NONE
}
