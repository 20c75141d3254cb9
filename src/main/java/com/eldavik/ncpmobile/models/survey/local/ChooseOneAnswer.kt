/*
 * Emits the chosen ID with its integer as text, then the specify ID and text; a null part is
 * skipped. The list is built when getFields is called.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

class ChooseOneAnswer : Answer {

    var choice: Pair<String, Int>? = null
  var specify: SpecifyPresentation? = null

  override fun getFields(): Observable<Pair<String, String>> {    val fields = mutableListOf<Pair<String, String>>()
      choice?.let { choice ->
          fields.add(Pair(choice.first, choice.second.toString()))
      }
    specify?.let { specify ->
      fields.add(Pair(specify.id, specify.value.text))
    }
    return Observable.fromIterable(fields)
  }
}
