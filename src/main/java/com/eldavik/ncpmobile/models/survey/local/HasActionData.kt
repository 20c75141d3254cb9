/*
 * Contract for types that supply their ActionData as an Observable stream.
 */
package com.eldavik.ncpmobile.models.survey.local

import com.eldavik.ncpmobile.models.survey.ActionData
import io.reactivex.Observable

interface HasActionData {

    val actionData: Observable<ActionData>
}
