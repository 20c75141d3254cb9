/*
 * Answer with no fields; its Observable completes at once without emitting.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

class EmptyAnswer: Answer {
    override fun getFields(): Observable<Pair<String, String>> {
        return Observable.empty()
    }
}
