/*
 * Slider question model holding optional topic and choice lists.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.Choice
import com.eldavik.ncpmobile.models.survey.Topic

class SliderQuestion : BaseQuestion() {

    var topicList: List<Topic>? = null
    var choiceList: List<Choice>? = null
}
