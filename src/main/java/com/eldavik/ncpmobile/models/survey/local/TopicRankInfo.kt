/*
 * Serializable pair of a nullable topic id and a mutable ranked flag.
 */
package com.eldavik.ncpmobile.models.survey.local

import java.io.Serializable

class TopicRankInfo(
    val topicId: String?,
    var ranked: Boolean) :
    Serializable
