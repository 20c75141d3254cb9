/*
 * Sets the lang query parameter on every request to the current language code, replacing any lang
 * value the request already had, and forwards the rebuilt request down the chain.
 */
package com.eldavik.ncpmobile.network.interceptors

import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class NcpLangInterceptor @Inject
constructor(private val getCurrentLanguageCodeInteractor: GetCurrentLanguageCodeInteractor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val newUrl = original.url
                .newBuilder()
                .setQueryParameter("lang", getCurrentLanguageCodeInteractor.get())
                .build()

        return chain.proceed(original.newBuilder().url(newUrl).build())
    }
}
