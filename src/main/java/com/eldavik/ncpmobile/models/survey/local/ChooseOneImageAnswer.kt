/*
 * Turns a choice of ("q1", 3) into the single pair ("q1", "3"), or emits nothing when choice is
 * null.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

class ChooseOneImageAnswer : Answer {

    var choice: Pair<String, Int>? = null

    override fun getFields(): Observable<Pair<String, String>> {
        val fields = mutableListOf<Pair<String, String>>()
        choice?.let { choice ->
            fields.add(Pair(choice.first, choice.second.toString()))
        }
        return Observable.fromIterable(fields)
    }
}
