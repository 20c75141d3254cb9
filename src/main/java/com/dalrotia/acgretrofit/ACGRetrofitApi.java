package com.dalrotia.acgretrofit;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Holds one Retrofit service of type T and lazily builds its chain: cache, client, interceptor,
 * adapter, then api, each from the one before.
 */
public class ACGRetrofitApi<T> {

    private Context mApplicationContext;
    private String mEndpoint;
    private Class<T> mApiClass;
    private T mApi;
    private RestAdapter mRestAdapter;
    private OkHttpClient mOkHttpClient;
    private Cache mCache;
    private ACGRetrofitRequestInterceptor mRequestInterceptor;


    public ACGRetrofitApi(Application application, String endpoint, Class<T> clazz) {
        this.mApplicationContext = application.getApplicationContext(); //do this so that we don't hold on to an activity
        mEndpoint = endpoint;
        mApiClass = clazz;
    }

    public T getApi() {
        if (mApi == null) {
            // Built from the current adapter. The setters below reset it to null so the next call
            // rebuilds it.
            mApi = getRestAdapter().create(mApiClass);
        }
        return mApi;
    }

    public RestAdapter getRestAdapter() {
        if (mRestAdapter == null) {
            // The client and interceptor are fixed into the adapter when it is built, which is why
            // their setters drop it.
            mRestAdapter = new RestAdapter.Builder()
                    .setEndpoint(mEndpoint)
                    .setClient(new OkClient(getOkHttpClient()))
                    .setLogLevel((mApplicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                            ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                    .setRequestInterceptor(getRequestInterceptor())
                    .build();
        }
        return mRestAdapter;
    }

    //setting this to null will allow it to be regenerated
    public void setRestAdapter(RestAdapter restAdapter) {
        mRestAdapter = restAdapter;
    }

    public ACGRetrofitRequestInterceptor getRequestInterceptor() {
        if (mRequestInterceptor == null) {
            mRequestInterceptor = new ACGRetrofitRequestInterceptor();
        }
        return mRequestInterceptor;
    }

    //we need to set this to null both rest adapter and api so that they don't conflict
    public void setRequestInterceptor(ACGRetrofitRequestInterceptor requestInterceptor) {
        mRestAdapter = null;
        mApi = null;
        mRequestInterceptor = requestInterceptor;
    }

    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
            mOkHttpClient.setCache(getCache());
        }
        return mOkHttpClient;
    }

    //we need to set this to null both rest adapter and api so that they don't conflict
    public void setOkHttpClient(OkHttpClient okClient) {
        mRestAdapter = null;
        mApi = null;
        mOkHttpClient = okClient;
    }

    public Cache getCache() {
        if (mCache == null) {
            try {
                // 10*1024*1024 is 10,485,760 bytes (10 MiB) in the application cache directory. On
                // failure mCache stays null, the client gets no cache, and the next call tries
                // again.
                mCache = new Cache(mApplicationContext.getCacheDir(), 10*1024*1024);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return mCache;
    }

    //we need to set this to null both rest adapter and api so that they don't conflict
    public void setCache(Cache cache) {
        mRestAdapter = null;
        mApi = null;
        mCache = cache;
    }
}
