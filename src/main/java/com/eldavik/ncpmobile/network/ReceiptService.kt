/*
 * Declares Retrofit calls that page through a user's receipt history and load one receipt's
 * details with its status information. Both send the username, token and language as query
 * parameters and keep a fixed countryId in the path.
 */
package com.eldavik.ncpmobile.network

import com.eldavik.ncpmobile.models.ReceiptDataResponse
import com.eldavik.ncpmobile.models.ReceiptHistoryDetailResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ReceiptService {

    /**
     * The limit argument is sent under the query name amount, next to offset, to page through the
     * history.
     */
    @POST("Receipt/History?countryId=1")
    @Headers("Content-Type: application/json")
    fun fetchReceiptHistory(
            @Query("username") username: String,
            @Query("token") token: String,
            @Query("langId") langId: String,
            @Query("amount") limit: Int,
            @Query("offset") offset: Int): Observable<ReceiptDataResponse>

    @GET("Receipt/GetWithStatusInfo?countryId=1")
    fun fetchReceiptDetails(
            @Query("username") username: String,
            @Query("token") token: String,
            @Query("langId") langId: String,
            @Query("id") receiptId: Long): Observable<ReceiptHistoryDetailResponse>
}
