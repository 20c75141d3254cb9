/*
 * Lists the main Retrofit endpoints for configuration, code books, stores, feedback, customer
 * data, trip transmission, surveys and their triggers, loyalty cards, compliance, the game and the
 * gift card catalogue. No method here takes a username or token, so identifying the user is not
 * part of these signatures. Several paths carry a fixed counter=true query, and Retrofit appends
 * any @Query arguments after it. GET methods read data, while POST methods send a JSON body, an
 * XML body or only query parameters, and mostly return a Boolean or an updated status.
 */
package com.eldavik.ncpmobile.network

import com.google.common.base.Optional
import com.eldavik.ncpmobile.models.Brand
import com.eldavik.ncpmobile.models.ConfigurationInfo
import com.eldavik.ncpmobile.models.ConfigurationUpdateInfo
import com.eldavik.ncpmobile.models.CustomerInfo
import com.eldavik.ncpmobile.models.FeedBack
import com.eldavik.ncpmobile.models.GiftCard
import com.eldavik.ncpmobile.models.MessageData
import com.eldavik.ncpmobile.models.StoreInfo
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.SurveyTriggerData
import com.eldavik.ncpmobile.models.SurveyTriggersInfo
import com.eldavik.ncpmobile.models.game.GameData
import com.eldavik.ncpmobile.models.game.GameSpinData
import com.eldavik.ncpmobile.models.game.PanelistGameStatus
import com.eldavik.ncpmobile.models.responses.CardTypesResponse
import com.eldavik.ncpmobile.models.responses.CodeBookResponse
import com.eldavik.ncpmobile.models.responses.CouponSourcesResponse
import com.eldavik.ncpmobile.models.responses.FeedbackCategoryResponse
import com.eldavik.ncpmobile.models.responses.LoyaltyCardResponse
import com.eldavik.ncpmobile.models.responses.PanelistCompliance
import com.eldavik.ncpmobile.models.responses.PaymentMethodsResponse
import com.eldavik.ncpmobile.models.responses.ProductUsesResponse
import com.eldavik.ncpmobile.models.responses.PromotionsResponse
import com.eldavik.ncpmobile.models.trip.TripSubmissionResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NcpMobileService {

    @GET("Service/Configuration")
    fun getConfiguration(): Observable<ConfigurationInfo>

    @GET("Service/ConfigurationUpdate")
    fun getConfigurationUpdate(): Observable<ConfigurationUpdateInfo>

    /**
     * The flag goes only as an integer query parameter, and the POST has no body despite its JSON
     * content type header.
     */
    @POST("Service/UpdateInfoStatusFlags")
    @Headers("Content-Type: application/json")
    fun updateInfoStatusFlags(@Query("viewedTutorial") viewedTutorial: Int): Observable<Boolean>

    /**
     * The fixed counter=true stays in the path and the country code is added after it, for example
     * Service/CodeBook?counter=true&countryCode=XX.
     */
    @GET("Service/CodeBook?counter=true")
    fun getCodeBook(@Query("countryCode") countryCode: String): Observable<CodeBookResponse>

    @GET("Service/v18/Stores?counter=true")
    fun getStores(): Observable<List<StoreInfo>>

    @GET("Service/getFeedBackCategory?counter=true")
    fun getFeedbackCategoryList(): Observable<FeedbackCategoryResponse>

    @POST("Service/SendFeedBack")
    @Headers("Content-Type: application/json")
    fun sendFeedBack(@Body feedBack: FeedBack): Observable<Boolean>

    @GET("Service/v18/CustomerInfo")
    fun getCustomerInfo(): Observable<CustomerInfo>

    /**
     * The trip is sent as a single XML string that the caller builds, with an application/xml
     * header, and the reply describes the outcome of the submission.
     */
    @Headers("Content-Type: application/xml")
    @POST("Service/Transaction?newVersion=yes")
    fun transmit(@Body xml: String): Observable<TripSubmissionResponse>

    @GET("Service/Survey")
    fun getSurveys(): Observable<List<SurveyInfo>>

    @GET("Service/CardTypes?counter=true")
    fun getCardTypesList(): Observable<CardTypesResponse>

    @GET("Service/MethodOfPayments?counter=true")
    fun getMethodOfPaymentsList(): Observable<PaymentMethodsResponse>

    @GET("Service/CouponSources?counter=true")
    fun getCouponSourcesList(): Observable<CouponSourcesResponse>

    @GET("Service/ProductUse?counter=true")
    fun getProductUsageList(): Observable<ProductUsesResponse>

    @GET("Service/Promotions?counter=true")
    fun getPromotionsList(): Observable<PromotionsResponse>

    /**
     * The whole list of fired triggers is posted in one request, and an empty list still produces
     * a call.
     */
    @POST("Service/firedTriggers")
    @Headers("Content-Type: application/json")
    fun sendFiredTriggers(@Body surveyIdList: List<SurveyTriggerData>): Observable<Boolean>

    @GET("Service/GetSurveyTriggers")
    fun getSurveyTriggers(): Observable<List<SurveyTriggersInfo>>

    @GET("Service/getWelcomeMessages")
    fun getWelcomeMessages(): Observable<List<MessageData>>

    @GET("Service/BuiltInSurvey")
    fun getBuiltInSurveys(): Observable<List<SurveyTriggersInfo>>

    @GET("Service/setUAChannelid")
    fun setUAChannelid(
            @Query("uac") channelId: String?,
            @Query("anum") anum: String,
            @Query("uat") uat: String?): Observable<Any>

    @GET("Service/GetLoyaltyCards?counter=true")
    fun getLoyaltyCards(): Observable<LoyaltyCardResponse>

    /**
     * The compliance result is wrapped in a Guava Optional, so subscribers check whether it is
     * present instead of receiving null.
     */
    @GET("Service/PanelistCompliance?counter=true")
    fun getPanelistCompliance(): Observable<Optional<PanelistCompliance>>

    @GET("Service/PanelistGameStatus?counter=true")
    fun getPanelistGameStatus(): Observable<PanelistGameStatus>

    @GET("Service/GameData?counter=true")
    fun getGameData(): Observable<GameData>

    /**
     * Sends one spin as JSON and receives the panelist's game status after the update, the same
     * type that getPanelistGameStatus returns.
     */
    @POST("Service/UpdateGame?counter=true")
    @Headers("Content-Type: application/json")
    fun updateGame(@Body gameSpinData: GameSpinData): Observable<PanelistGameStatus>

    @GET("Service/MobileGiftCard/GetBrandList")
    fun getBrandList(): Observable<List<Brand>>

    /**
     * The brand id is a string query parameter, and getBrandList is the only call here that
     * returns brands.
     */
    @GET("Service/MobileGiftCard/GetProductList")
    fun getGiftCards(@Query("brandId") productBrandId: String): Observable<List<GiftCard>>
}
