/*
 * Builds a new Retrofit instance on each call, with the base URL read from RCConfiguration at that
 * moment. Writes time out after 30 seconds and reads after 60. Gson converts JSON replies into
 * BaseDataResponse objects.
 */
package com.eldavik.receiptcapture.sdk.internal.data.net.client;

import com.eldavik.receiptcapture.sdk.RCConfiguration;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client builder
 */
public final class RetrofitClient {
    /**
     * @return Retrofit client
     */
    public static Retrofit getClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        okHttpClient.writeTimeout(30, TimeUnit.SECONDS);
        okHttpClient.readTimeout(60, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RCConfiguration.getInstance().getApiEndpoint())
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit;
    }
}
