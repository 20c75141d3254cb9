/*
 * Posts to survey URLs supplied at runtime: @Url makes each call use the URL the caller passes,
 * resolved against the base URL when it is relative. Both calls return the next survey page.
 */
package com.eldavik.ncpmobile.network

import com.eldavik.ncpmobile.models.survey.ActionData
import com.eldavik.ncpmobile.models.survey.SurveyPage

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface SurveyService {

    @POST
    @Headers("Content-Type: application/json")
    fun getFirstPage(@Url url: String): Observable<SurveyPage>

    @POST
    @Headers("Content-Type: application/json")
    fun submitQuestionResponse(@Url url: String, @Body actionData: ActionData): Observable<SurveyPage>
}
