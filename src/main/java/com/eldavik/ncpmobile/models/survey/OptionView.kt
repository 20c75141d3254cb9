package com.eldavik.ncpmobile.models.survey

import java.io.Serializable

/**
 * This represents an Option view.
 */
internal class OptionView : Serializable
