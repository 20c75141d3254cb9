package com.eldavik.ncpmobile.models

/**
 * Login limits from the unsecured configuration: failed attempts before a lockout, and its length.
 * The no-arg form holds the defaults, 6 attempts and 15 minutes.
 */
class LoginConfiguration(
    val maxFailedAttemptCount: Int = 6,
    val lockoutMinutes: Int = 15
)
