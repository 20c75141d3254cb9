/*
 * Retrofit service for the receipt upload endpoint. Both methods POST multipart data to
 * Receipt/Upload, with the user name and token sent as query parameters. The second method adds a
 * form part named retailerNni. The image part carries its own name from createFormData, so its
 * @Part has no name.
 */
package com.eldavik.receiptcapture.sdk.internal.data.net.client;

import com.eldavik.receiptcapture.sdk.internal.data.net.response.BaseDataResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Api methods
 */
public interface RCApi {
    @Multipart
    @POST("Receipt/Upload")
    Call<BaseDataResponse<Long>> uploadImage(@Query("username") String userName, @Query("token") String token,
                                             @Part MultipartBody.Part imgFile);

    @Multipart
    @POST("Receipt/Upload")
    Call<BaseDataResponse<Long>> uploadImage(@Query("username") String userName, @Query("token") String token,
                                             @Part("retailerNni") RequestBody nni,
                                             @Part MultipartBody.Part imgFile);
}
