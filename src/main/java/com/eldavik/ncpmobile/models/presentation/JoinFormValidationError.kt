/*
 * Lists the ways the join form's email and password input can fail its checks.
 */
package com.eldavik.ncpmobile.models.presentation

enum class JoinFormValidationError {
    BLANK_EMAIL_OR_PASSWORD,
    INVALID_EMAIL,
    MISSING_CONFIRM_PASSWORD,
    PASSWORD_NOT_SATISFIES_REQUIREMENTS,
    PASSWORD_MISMATCH
}
