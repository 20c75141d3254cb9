/*
 * Tracks the focused topic id and the set of expanded topics.
 */
package com.eldavik.ncpmobile.models.survey.local

class MatrixExtras : BaseExtras() {

    var focusedTopicId: String? = null
    private val expandedTopicSet: MutableSet<String> = HashSet()

    fun isTopicExpanded(topicId: String): Boolean = topicId in expandedTopicSet

    /**
     * Returns false when the topic is already expanded; collapseTopic likewise returns false when
     * the topic is absent.
     */
    fun expandTopic(topicId: String): Boolean = expandedTopicSet.add(topicId)

    fun collapseTopic(topicId: String): Boolean = expandedTopicSet.remove(topicId)
}
