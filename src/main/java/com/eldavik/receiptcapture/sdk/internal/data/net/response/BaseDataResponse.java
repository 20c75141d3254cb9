package com.eldavik.receiptcapture.sdk.internal.data.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every receipt API answer: the data on success, or the server's error message.
 *
 * @param <T> Type of the response data
 */
public class BaseDataResponse<T> {
    @SerializedName("responseData")
    private T responseData;

    @SerializedName("errorMessage")
    private String errorMessage;

    public T getResponseData() {
        return responseData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
