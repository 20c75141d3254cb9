/*
 * Emits exactly one pair, the id and the text of value, built when each subscriber subscribes
 * rather than when getFields is called.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.ext.StringWithSelection

import io.reactivex.Observable

class EssayAnswer: Answer {

    var id: String? = null
    var value: StringWithSelection? = null

    override fun getFields(): Observable<Pair<String, String>> {
        return Observable.fromCallable {
            (id to (value?.text)) as Pair<String, String>
        }
    }
}
