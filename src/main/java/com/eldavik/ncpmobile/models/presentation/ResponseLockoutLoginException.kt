/*
 * Login failure of type RESPONSE_LOCKOUT that also carries a support phone number. Both
 * constructors pass the type and failedAttempt to LoginException, and the second also passes a
 * cause. Each constructor assigns panelistSupportPhone, so the value is always set.
 */
package com.eldavik.ncpmobile.models.presentation

class ResponseLockoutLoginException : LoginException {
    constructor(
        failedAttempt: Boolean,
        panelistSupportPhone: String,
    ) : super(LoginException.Type.RESPONSE_LOCKOUT, failedAttempt) {
        this.panelistSupportPhone = panelistSupportPhone
    }

    constructor(
        failedAttempt: Boolean,
        cause: Throwable,
        panelistSupportPhone: String,
    ) : super(LoginException.Type.RESPONSE_LOCKOUT, failedAttempt, cause) {
        this.panelistSupportPhone = panelistSupportPhone
    }

    val panelistSupportPhone: String
}
