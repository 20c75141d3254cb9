/*
 * Reports a failed login through a Type and whether it counts as a failed attempt; the second
 * constructor also keeps the underlying cause.
 */
package com.eldavik.ncpmobile.models.presentation

open class LoginException : Exception {
    val type: Type
    val isFailedAttempt: Boolean

    /**
     * No cause or message is passed to Exception here.
     */
    constructor(type: Type, failedAttempt: Boolean) {
        this.type = type
        this.isFailedAttempt = failedAttempt
    }

    constructor(type: Type, failedAttempt: Boolean, cause: Throwable) : super(cause) {
        this.type = type
        this.isFailedAttempt = failedAttempt
    }

    enum class Type {
        INCOMPLETE_INPUT,
        LOCKOUT,

        RESPONSE_EXCEPTION,
        RESPONSE_LOCKOUT,
        RESPONSE_NOT_ENABLED_FOR_LOGIN,
        RESPONSE_TOO_MANY_FAILED_ATTEMPTS,
        RESPONSE_MORE_THEN_3_FAILED_ATTEMPTS,
        RESPONSE_WRONG_LOGIN_INFO
    }
}
