/*
 * Immutable pair of non-null message text and a candidate flag.
 */
package com.eldavik.ncpmobile.models.presentation

class WelcomeMessage(val text: String, val isCandidateMessage: Boolean)
