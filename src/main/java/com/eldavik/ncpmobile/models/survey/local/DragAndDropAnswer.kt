/*
 * Emits one pair per topic in list order, valued by rank. The list is read inside defer, so each
 * subscription sees its state at that moment.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

class DragAndDropAnswer: Answer {

    var topicRankInfoList: List<TopicRankInfo>? = null

    override fun getFields(): Observable<Pair<String, String>> {
        return Observable.defer {
            val fields = mutableListOf<Pair<String, String>>()
            // Ranked topics report their 1-based position in the list, unranked ones report 0
            var rank = 0
            // rank counts every entry, ranked or not: for A ranked, B unranked, C ranked, C
            // reports 3 rather than 2. A null topicId is sent as an empty string.
            topicRankInfoList.orEmpty().forEach {
                topicRankInfo ->
                rank++
                fields.add(Pair(topicRankInfo.topicId.orEmpty(),
                        (if (topicRankInfo.ranked) rank else 0).toString()))
            }

            Observable.fromIterable(fields)
        }
    }


}
