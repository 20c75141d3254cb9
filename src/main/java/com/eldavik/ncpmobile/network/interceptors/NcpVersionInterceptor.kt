/*
 * Adds the white-label version as a version query parameter when one is set, and otherwise
 * forwards the request unchanged.
 */
package com.eldavik.ncpmobile.network.interceptors

import com.eldavik.ncpmobile.interactors.configuration.GetWhiteLabelVersionInteractor

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.apache.commons.lang3.StringUtils

class NcpVersionInterceptor @Inject
constructor(private val getWhiteLabelVersionInteractor: GetWhiteLabelVersionInteractor) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var original = chain.request()

        // The version parameter is only added when a white-label version is set
        val version = getWhiteLabelVersionInteractor.get()
        // isNotBlank is false for null, empty and whitespace-only values, so none of these adds an
        // empty version parameter.
        if (StringUtils.isNotBlank(version)) {
            val newUrl = original.url
                    .newBuilder()
                    .setQueryParameter("version", version)
                    .build()

            // Requests are immutable, so a rebuilt copy replaces original, and the var lets the
            // single proceed call below serve both branches.
            original = original.newBuilder().url(newUrl).build()
        }

        return chain.proceed(original)
    }
}
