package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.Choice

/**
 * choiceList stays null until assigned.
 */
class ChooseQuestion : BaseQuestion() {

  var choiceList: List<Choice>? = null
}
