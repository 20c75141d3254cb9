/*
 * Holds fill-in responses keyed by string and emits them as key/text pairs; runningTotal blocks
 * the caller until every entry is summed.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.ext.StringWithSelection
import io.reactivex.Observable
import java.io.Serializable

class FillInAnswer : Answer {

    data class Element(val value: StringWithSelection, val isHasFocus: Boolean) : Serializable

    var responseMap: Map<String, Element>? = null

    /**
     * defer reads responseMap at each subscription, so a null map emits nothing and a replaced map
     * is seen.
     */
    override fun getFields(): Observable<Pair<String, String>> =
        Observable.defer { Observable.fromIterable((responseMap ?: emptyMap()).entries) }
            .map { it.key to it.value.value.text }

    // Sum of all numeric responses; entries that are not numbers count as zero.
    val runningTotal: Int
        get() = Observable.defer { Observable.fromIterable((responseMap ?: emptyMap()).values) }
            .flatMap {
                // Each text is parsed alone so a failed parse only zeroes that entry; "3", "x",
                // "4" totals 7.
                Observable.just(it.value.text)
                    .map(String::toInt)
                    .onErrorReturnItem(0)
            }.reduce(0) { acc, curr -> acc + curr }
            .blockingGet()
}
