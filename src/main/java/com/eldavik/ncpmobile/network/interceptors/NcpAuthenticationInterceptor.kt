/*
 * Sets the current username and auth token as query parameters on every outgoing request URL, then
 * passes the rebuilt request down the chain. setQueryParameter replaces any existing values with
 * the same name.
 */
package com.eldavik.ncpmobile.network.interceptors

import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class NcpAuthenticationInterceptor @Inject
constructor(
        private val getUsernameInteractor: GetUsernameInteractor,
        private val getAuthTokenInteractor: GetAuthTokenInteractor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // blockingFirst holds the network thread until the username stream emits, and orNull turns
        // an absent Optional into null.
        val newUrl = original.url
                .newBuilder()
                .setQueryParameter("username", getUsernameInteractor.get().blockingFirst().orNull())
                .setQueryParameter("token", getAuthTokenInteractor.get())
                .build()

        return chain.proceed(original.newBuilder().url(newUrl).build())
    }
}
