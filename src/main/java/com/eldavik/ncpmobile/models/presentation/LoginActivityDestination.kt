package com.eldavik.ncpmobile.models.presentation

/**
 * The possible locations to go in LoginActivity.
 */
enum class LoginActivityDestination {
    SPLASH,
    LOGIN,
    JOIN_IN_APP,
    JOIN_WEB_VIEW,
    FORGOT_PASSWORD,
    DISCLAIMER,
    INTRO_SLIDE_SHOW,
    INITIAL_DOWNLOAD,
    HOME
}
