/*
 * Slider answer mapping keys to integer choices, emitted as key/string pairs; a null map emits
 * nothing.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

class SliderAnswer : Answer {

    var choiceMap: Map<String, Int>? = null

    override fun getFields(): Observable<Pair<String, String>> =
        Observable.defer { Observable.fromIterable((choiceMap ?: emptyMap()).entries) }
            .map { it.key to it.value.toString() }
}
