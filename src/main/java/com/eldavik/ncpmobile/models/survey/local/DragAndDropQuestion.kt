/*
 * Question holding topics in a map keyed by string, null until set.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.Topic

class DragAndDropQuestion: BaseQuestion() {
    var topicByIdMap: Map<String, Topic>? = null
}
