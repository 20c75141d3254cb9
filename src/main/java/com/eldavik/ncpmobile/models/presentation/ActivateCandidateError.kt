/*
 * Pairs the throwable from a failed candidate activation with its category.
 */
package com.eldavik.ncpmobile.models.presentation

class ActivateCandidateError(val cause: Throwable, val type: Type) {
    enum class Type {
        INVALID_EMAIL, PASSWORD_NOT_SATISFIES_REQUIREMENTS, CANDIDATE_EXISTS, UNEXPECTED, OTHER,
    }
}
