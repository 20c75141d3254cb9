/*
 * Declares the Retrofit endpoints used around sign-in and gift card redemption: sending a
 * two-factor code, unsecured configuration, login, candidate activation and configuration, order
 * submission and order history. Most POST methods put the user name in the query string and a
 * token string in the raw request body, which a fixed header labels text/plain. Every call returns
 * an RxJava Observable of the parsed response model.
 */
package com.eldavik.ncpmobile.network

import com.eldavik.ncpmobile.models.ConfigurationInfo
import com.eldavik.ncpmobile.models.LoginState
import com.eldavik.ncpmobile.models.OrderStatus
import com.eldavik.ncpmobile.models.RedeemedReward
import com.eldavik.ncpmobile.models.UnsecuredConfigurationInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NcpAuthService {

    @GET("Service/Send2FA")
    fun send2FA(
            @Query("username") username: String,
            @Query("ntoken") token: String): Observable<String>

    @GET("Service/UnsecuredConfiguration")
    fun getUnsecuredConfigurationRaw(
            @Query("lang") langCode: String,
            @Query("countryCode") countryCode: String): Observable<UnsecuredConfigurationInfo>

    @POST("Service/Login")
    @Headers("Content-Type: text/plain")
    fun doLogin(
            @Query("username") username: String,
            @Query("password") password: String): Observable<LoginState>

    /**
     * The token is the entire request body, and this call has no query parameters.
     */
    @POST("Service/ActivateCandidate")
    @Headers("Content-Type: text/plain")
    fun activateCandidate(
            @Body gtoken: String): Observable<LoginState>

    @POST("Service/CandidateConfiguration")
    @Headers("Content-Type: text/plain")
    fun getCandidateConfiguration(
            @Query("username") username: String,
            @Query("lang") langCode: String,
            @Body candidateToken: String): Observable<ConfigurationInfo>

    /**
     * Four query parameters name the user and the chosen brand and product, while the token
     * travels in the body.
     */
    @POST("Service/v2/MobileGiftCard/SubmitOrder")
    @Headers("Content-Type: text/plain")
    fun redeemReward(
            @Query("username") username: String,
            @Query("brandId") productBrandId: String,
            @Query("productId") productId: String,
            @Query("brandName") brandName: String,
            @Body gToken: String): Observable<OrderStatus>

    /**
     * History comes back as a plain list of redeemed rewards with no wrapper response object.
     */
    @POST("Service/v2/MobileGiftCard/GetOrderHistory")
    @Headers("Content-Type: text/plain")
    fun getRewardHistory(@Query("username") username: String, @Body entoken: String):
            Observable<List<RedeemedReward>>
}
