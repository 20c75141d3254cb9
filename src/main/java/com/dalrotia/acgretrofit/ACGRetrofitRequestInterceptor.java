package com.dalrotia.acgretrofit;

import retrofit.RequestInterceptor;

/**
 * The request interceptor an ACGRetrofitApi starts with: it adds nothing. An app that must add
 * headers or parameters to every call sets a subclass through ACGRetrofitApi.setRequestInterceptor.
 */
public class ACGRetrofitRequestInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
    }
}
