/*
 * Builds four Retrofit service proxies, each with its own OkHttp client and a base URL read from a
 * configuration interactor when the service is provided. The main service client adds
 * authentication, language and version interceptors ahead of logging, while the auth, receipt and
 * survey clients only log. All four share the same converter chain and RxJava2 call adapter, so a
 * given return type is handled the same way on every service. No provider is scoped, so each
 * injection builds a fresh client and Retrofit instance.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.ext.NullOnEmptyConverterFactory
import com.eldavik.ncpmobile.interactors.configuration.GetMainServiceUrlInteractor
import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor
import com.eldavik.ncpmobile.interactors.configuration.GetSurveyServiceUrlInteractor
import com.eldavik.ncpmobile.network.NcpAuthService
import com.eldavik.ncpmobile.network.NcpMobileService
import com.eldavik.ncpmobile.network.ReceiptService
import com.eldavik.ncpmobile.network.SurveyService
import com.eldavik.ncpmobile.network.interceptors.NcpAuthenticationInterceptor
import com.eldavik.ncpmobile.network.interceptors.NcpLangInterceptor
import com.eldavik.ncpmobile.network.interceptors.NcpVersionInterceptor
import dagger.Module
import dagger.Provides
import retrofit.converter.guava.GuavaOptionalConverterFactory
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/*
 * Provides the Retrofit services used by the app.
 */
@Module
class NetworkModule {

    /*
      Provides the main service; the authentication, language and version interceptors are added to every request.
    */
    @Provides
    fun provideNcpMobileService(
            getMainServiceUrlInteractor: GetMainServiceUrlInteractor,
            ncpAuthenticationInterceptor: NcpAuthenticationInterceptor,
            ncpLangInterceptor: NcpLangInterceptor,
            ncpVersionInterceptor: NcpVersionInterceptor
    ): NcpMobileService {

        // For https URLs OkHttp uses the TLS specs, falling back from MODERN_TLS to
        // COMPATIBLE_TLS; CLEARTEXT is what lets a plain http base URL connect at all.
        val connectionSpecs: MutableList<ConnectionSpec> = ArrayList()
        connectionSpecs.add(ConnectionSpec.MODERN_TLS)
        connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS)
        connectionSpecs.add(ConnectionSpec.CLEARTEXT)

        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after the authentication, language and version interceptors have run;
        // BASIC level logs only the request and response lines.
        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(ncpAuthenticationInterceptor)
                .addInterceptor(ncpLangInterceptor)
                .addInterceptor(ncpVersionInterceptor)
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionSpecs(connectionSpecs)

        // Retrofit offers each type to the converter factories in the order added and uses the
        // first that returns a converter, so Guava Optional types are claimed first, scalars take
        // String and primitive bodies before Gson, and Gson sits last because it accepts any type.
        // The base URL must end in a slash or Retrofit throws while building.
        return Retrofit.Builder()
                .baseUrl(getMainServiceUrlInteractor.get())
                .addConverterFactory(GuavaOptionalConverterFactory.create())
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(NcpMobileService::class.java)
    }


    /**
     * Targets the same main base URL as provideNcpMobileService, but its client has none of the
     * authentication, language or version interceptors, so calls through this service bypass them.
     */
    @Provides
    fun provideNcpAuthService(
            getMainServiceUrlInteractor: GetMainServiceUrlInteractor
    ): NcpAuthService {

        val connectionSpecs: MutableList<ConnectionSpec> = ArrayList()
        connectionSpecs.add(ConnectionSpec.MODERN_TLS)
        connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS)
        connectionSpecs.add(ConnectionSpec.CLEARTEXT)

        // Only logging and 30-second read and write timeouts are set; the connect timeout stays at
        // the OkHttp default.
        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionSpecs(connectionSpecs)

        // The converter and adapter order matches the main service, so a response type converts
        // the same way on both.
        return Retrofit.Builder()
                .baseUrl(getMainServiceUrlInteractor.get())
                .addConverterFactory(GuavaOptionalConverterFactory.create())
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(NcpAuthService::class.java)
    }

    /**
     * Receipt calls go to the base URL from GetReceiptServiceUrlInteractor, with a logging-only
     * client configured like the auth client.
     */
    @Provides
    fun provideReceiptService(
            getReceiptServiceUrlInteractor: GetReceiptServiceUrlInteractor
    ): ReceiptService {

        val connectionSpecs: MutableList<ConnectionSpec> = ArrayList()
        connectionSpecs.add(ConnectionSpec.MODERN_TLS)
        connectionSpecs.add(ConnectionSpec.COMPATIBLE_TLS)
        connectionSpecs.add(ConnectionSpec.CLEARTEXT)

        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionSpecs(connectionSpecs)

        return Retrofit.Builder()
                .baseUrl(getReceiptServiceUrlInteractor.get())
                .addConverterFactory(GuavaOptionalConverterFactory.create())
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(ReceiptService::class.java)
    }


    /**
     * Survey calls use 20-second read and write timeouts, shorter than the 30 seconds used by the
     * other three clients.
     */
    @Provides
    fun provideSurveyService(
            getSurveyServiceUrlInteractor: GetSurveyServiceUrlInteractor
    ): SurveyService {

        // No connectionSpecs call is made here, so this client keeps OkHttp's default connection
        // specs instead of the three-entry list set by the other providers.
        val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)

        return Retrofit.Builder()
                .baseUrl(getSurveyServiceUrlInteractor.get())
                .addConverterFactory(GuavaOptionalConverterFactory.create())
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(SurveyService::class.java)
    }

}
