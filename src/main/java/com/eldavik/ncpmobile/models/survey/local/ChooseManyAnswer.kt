/*
 * Turns a choose-many answer into form fields. Every ID in choiceIdSet yields one pair valued "1"
 * or "0", and a checked choice may add a second pair for its specify text. Null collections count
 * as empty, so a null choiceIdSet emits nothing.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.google.common.base.Optional

import io.reactivex.Observable

class ChooseManyAnswer : Answer {

  var choiceIdSet: Set<String>? = null

  /** Maps Choice IDs to an Optional SpecifyPresentation */
  var selectedChoiceMap: Map<String, Optional<SpecifyPresentation>>? = null

  override fun getFields(): Observable<Pair<String, String>> {
    return Observable.fromIterable(choiceIdSet.orEmpty())
        .flatMap { choiceId ->
          val choiceMap = selectedChoiceMap.orEmpty()
          val entries = mutableListOf<Pair<String, String>>()
          // A choice counts as checked just by being a key in the map, even when its Optional is
          // absent; IDs present only in the map are never emitted.
          val isChecked = choiceMap.containsKey(choiceId)
          entries.add(choiceId to (if(isChecked) "1" else "0"))
          if (isChecked) {
              choiceMap[choiceId]?.orNull()?.let {
                  specify ->
                  entries.add(specify.id to specify.value.text)
              }
          }
          Observable.fromIterable(entries)
        }
  }
}
