/*
 * Emits one pair per ID in choiceIdSet, "1" when the ID is also in choiceIdSelectedSet and "0"
 * otherwise; selected IDs outside choiceIdSet are dropped.
 */
package com.eldavik.ncpmobile.models.survey.local

import io.reactivex.Observable

class ChooseManyImageAnswer : Answer {

  var choiceIdSet: Set<String>? = null
  var choiceIdSelectedSet: Set<String>? = null

  override fun getFields(): Observable<Pair<String, String>> {
    return Observable.fromIterable(choiceIdSet.orEmpty())
        .map { choiceId: String ->
            val choiceIdSelected = choiceIdSelectedSet.orEmpty().contains(choiceId)
          Pair(choiceId, if (choiceIdSelected) "1" else "0")
        }
  }
}
