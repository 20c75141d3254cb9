/*
 * Immutable serializable pairing of one Choice with whether it is selected.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.Choice

import java.io.Serializable

class ChoiceSelectedState(
        val choice: Choice,
        val isSelected: Boolean) : Serializable
