/*
 * Flattens a matrix question's answers, held in up to four optional string-keyed maps, into one
 * RxJava stream of key/value pairs. getFields concatenates four private helpers. Each helper wraps
 * this object, skips its map when null, and emits one pair per map entry. The maps are read only
 * when the stream is subscribed, so changes made after getFields() but before subscribing still
 * show up.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.ext.StringWithSelection

import io.reactivex.Observable

/**
* Інформація про заповнення матричних питань
*/
class MatrixAnswer : Answer {

    /**
     * Мапа для зберігання відповідей по табличним питанням типу "зробити вибір"
     */
    var chooseOneAnswerMap: Map<String, String>? = null

    /**
     * Мапа для зберігання відповідей по табличним питанням типу "зробити декілька вибірів"
     */
    var chooseManyAnswerMap: Map<String, String>? = null

    /**
     * Мапа для зберігання відповідей по табличним питанням типу "зробити вибір із специфікацією"
     */
    var specifyAnswerMap: Map<String, String>? = null

    /**
     * Fill-in answers keep a StringWithSelection per key, but only its text reaches getFields.
     */
    var fillInAnswerMap: Map<String, StringWithSelection>? = null


    /**
     * Concat emits every choose-one pair, then choose-many, specify and fill-in, with no merging.
     * For example, chooseOne {"r1":"a"} and fillIn {"r1": text "b"} give ("r1","a") then
     * ("r1","b").
     */
    override fun getFields(): Observable<Pair<String, String>> =
        Observable.concat(
            getChooseOneAnswerFields(),
            getChooseManyAnswerFields(),
            getSpecifyAnswerFields(),
            getfillInAnswerFields()
        )

    /**
     * A null map gives an empty stream instead of an error, because the filter runs before the !!.
     */
    private fun getChooseOneAnswerFields(): Observable<Pair<String, String>> =
        Observable.just(this@MatrixAnswer)
            .filter { it.chooseOneAnswerMap != null }
            .map { it.chooseOneAnswerMap!! }
            .map { it.entries }
            .flatMap { Observable.fromIterable(it) }
            .map {
                // Pairs follow the map's own iteration order.
                entry -> Pair(entry.key, entry.value)
            }


    private fun getChooseManyAnswerFields(): Observable<Pair<String, String>> =
        Observable.just(this@MatrixAnswer)
            .filter { it.chooseManyAnswerMap != null }
            .map { it.chooseManyAnswerMap!! }
            .map { it.entries }
            .flatMap { Observable.fromIterable(it) }
            .map {
                    entry -> Pair(entry.key, entry.value)
            }

    private fun getSpecifyAnswerFields(): Observable<Pair<String, String>> =
        Observable.just(this@MatrixAnswer)
            .filter { it.specifyAnswerMap != null }
            .map { it.specifyAnswerMap!! }
            .map { it.entries }
            .flatMap { Observable.fromIterable(it) }
            .map {
                    entry -> Pair(entry.key, entry.value)
            }


    private fun getfillInAnswerFields(): Observable<Pair<String, String>> =
        Observable.just(this@MatrixAnswer)
            .filter { it.fillInAnswerMap != null }
            .map { it.fillInAnswerMap!! }
            .map { it.entries }
            .flatMap { Observable.fromIterable(it) }
            .map {
                    // Any selection data in the value is dropped here.
                    entry -> Pair(entry.key, entry.value.text)
            }

}//class
