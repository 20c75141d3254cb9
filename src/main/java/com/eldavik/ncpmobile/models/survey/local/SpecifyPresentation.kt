/*
 * Serializable view state of one specify field: its id, its selectable text and its focus flag.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.ext.StringWithSelection
import java.io.Serializable

class SpecifyPresentation(
    val id: String,
    val value: StringWithSelection,
    val isHasFocus: Boolean
) : Serializable
