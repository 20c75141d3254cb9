package com.eldavik.ncpmobile.models.survey

import java.io.Serializable

/**
 * This represents an Option view.
 */
class OptionView : Serializable
