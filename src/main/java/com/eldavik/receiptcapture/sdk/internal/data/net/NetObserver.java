package com.eldavik.receiptcapture.sdk.internal.data.net;

/**
 * Network observer interface
 */
public interface NetObserver {
    /**
     * Success callback
     *
     * @param requestFlag
     * @param data
     */
    void onNetSuccess(int requestFlag, Object data);

    /**
     * Error callback
     *
     * @param requestFlag
     * @param error
     */
    void onNetError(int requestFlag, Object error);

    /**
     * Error callback
     *
     * @param requestFlag
     * @param code
     */
    void onNetError(int requestFlag, int code);
}
