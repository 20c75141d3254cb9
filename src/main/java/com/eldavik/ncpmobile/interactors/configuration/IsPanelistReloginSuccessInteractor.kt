/*
 * Reports whether the relogin panelist id stored in the session equals the current username.
 */
package com.eldavik.ncpmobile.interactors.configuration

import com.eldavik.ncpmobile.sessions.ApplicationSession
import javax.inject.Inject

class IsPanelistReloginSuccessInteractor @Inject constructor(
        private val applicationSession: ApplicationSession,
        private val getUsernameInteractor: GetUsernameInteractor) {

    fun get(): Boolean {
        val nullSafeReloginPanelistId = applicationSession.reloginPanelistId ?: ""
        // blockingFirst blocks the calling thread until the username emits.
        val nullSafeUsername = getUsernameInteractor.get().blockingFirst().or("")

        // Both values missing still counts as a match, since the two empty strings are equal.
        return nullSafeReloginPanelistId == nullSafeUsername
    }
}
