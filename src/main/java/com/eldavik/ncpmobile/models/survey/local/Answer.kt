/*
 * Any serializable answer that emits its form fields as pairs of name and value strings.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

import java.io.Serializable

interface Answer : Serializable {
    fun getFields(): Observable<Pair<String, String>>
}
