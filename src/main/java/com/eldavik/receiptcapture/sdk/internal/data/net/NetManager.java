/*
 * Singleton that builds the RCApi Retrofit service once and sends receipt images as multipart
 * POSTs. The first uploadImage wraps the file in a ProgressRequestBody and reads the retailer NNI
 * from RCConfiguration. It routes the reply through BaseResponse into the NetObservable
 * notifications and stores the returned receipt id in preferences. The second uploadImage takes
 * the NNI as an argument and hands the reply straight to the caller's Retrofit Callback. In both,
 * an empty NNI selects the API overload without the retailerNni part.
 */
package com.eldavik.receiptcapture.sdk.internal.data.net;

import android.content.Context;
import android.text.TextUtils;

import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.internal.core.PreferencesManager;
import com.eldavik.receiptcapture.sdk.internal.data.net.client.RCApi;
import com.eldavik.receiptcapture.sdk.internal.data.net.client.RetrofitClient;
import com.eldavik.receiptcapture.sdk.internal.data.net.response.BaseDataResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network request manager
 */
public final class NetManager extends NetObservable {
    /**
     * Created lazily by getInstance and then reused, so the observer list inherited from
     * NetObservable is shared by every caller.
     */
    private static NetManager netManager;
    private RCApi api;

    private NetManager() {
        // The Retrofit client is built only here, so the endpoint from RCConfiguration is read
        // once, when the singleton is first created.
        this.api = RetrofitClient.getClient().create(RCApi.class);
    }

    /**
     * Get singleton object
     *
     * @return Singleton object
     */
    public static NetManager getInstance() {
        if (netManager == null) {
            netManager = new NetManager();
        }

        return netManager;
    }

    /**
     * Upload image
     *
     * @param requestFlag
     * @param userName
     * @param token
     * @param image
     * @param uploadingProgressCallback
     * @param context
     */
    public void uploadImage(final int requestFlag, String userName, String token, File image,
                            ProgressRequestBody.UploadingProgressCallback uploadingProgressCallback, final Context context) {
        // Create a image request body
        ProgressRequestBody requestBody = new ProgressRequestBody(image, uploadingProgressCallback);

        // Create MultipartBody.Part using file request-body.
        MultipartBody.Part imgFilePart = MultipartBody.Part.createFormData("imgFile", image.getName(), requestBody);

        RCConfiguration rcConfiguration = RCConfiguration.getInstance();
        String nni = rcConfiguration.getStoreNNI();

        Call<BaseDataResponse<Long>> call;

        // TextUtils.isEmpty is true for both null and a zero-length string, and either case picks
        // the overload that sends no retailerNni part.
        if (TextUtils.isEmpty(nni)) {
            call = api.uploadImage(userName, token, imgFilePart);
        } else {
            RequestBody nniPart = RequestBody.create(MultipartBody.FORM, nni);
            call = api.uploadImage(userName, token, nniPart, imgFilePart);
        }

        // BaseResponse turns HTTP failures, body errors and transport failures into notifyError
        // calls; only a 2xx body with a null error message reaches success below.
        call.enqueue(new BaseResponse<BaseDataResponse<Long>>(requestFlag) {
            @Override
            protected void success(int requestFlag, Response<BaseDataResponse<Long>> response) {
                // The receipt id is stored before observers are notified, so an observer reading
                // preferences in onNetSuccess already sees the new id.
                PreferencesManager.getInstance(context).putLastSubmittedReceiptId(response.body().getResponseData());

                notifySuccess(requestFlag, response.body().getResponseData());
            }
        });
    }

    /**
     * Upload image
     *
     * @param userName
     * @param token
     * @param image
     * @param nni
     * @param callback
     */
    public void uploadImage(String userName, String token, File image, String nni, Callback<BaseDataResponse<Long>> callback) {
        // Unlike the other overload, this one reports no upload progress, updates no preferences
        // and notifies no subscribed observers; the outcome goes only to the given callback.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"), image);

        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", image.getName(), requestFile);

        Call<BaseDataResponse<Long>> call;

        if (TextUtils.isEmpty(nni)) {
            call = api.uploadImage(userName, token, body);
        } else {
            RequestBody nniPart = RequestBody.create(MultipartBody.FORM, nni);
            call = api.uploadImage(userName, token, nniPart, body);
        }

        call.enqueue(callback);
    }

    /**
     * Base response class
     *
     * @param <T>
     */
    private abstract class BaseResponse<T extends BaseDataResponse> implements Callback<T> {
        /**
         * Passed back with every notification so observers can tell which request a result belongs
         * to.
         */
        private int requestFlag;

        BaseResponse(int requestFlag) {
            this.requestFlag = requestFlag;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful()) {
                // A 2xx reply can still carry a server error message; it is passed on as a String,
                // which BaseActivity shows in an alert.
                if (response.body().getErrorMessage() == null) {
                    success(requestFlag, response);
                } else {
                    error(response.body().getErrorMessage());
                }
            } else {
                // For a non-2xx status, the three-argument notifyError path gives observers only
                // the status code (for example 500) and drops the message.
                error(response.code(), response.message());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable throwable) {
            error(throwable);
        }

        protected abstract void success(int requestFlag, Response<T> response);

        protected void error(int code, String message) {
            notifyError(requestFlag, message, code);
        }

        protected void error(String message) {
            notifyError(requestFlag, message);
        }

        protected void error(Throwable throwable) {
            notifyError(requestFlag, throwable);
        }
    }
}
