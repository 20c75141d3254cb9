/*
 * Process-wide entry point that loads native libraries once, opens the camera or tutorial screens
 * through Launcher, and uploads a receipt image. The first getInstance call runs the constructor,
 * so the OpenCV and RcNativeLib loads happen at that moment. An upload reads the panelist id and
 * token from RCConfiguration and turns the network outcome into exactly one of the three
 * UploadImageCallback methods.
 */
package com.eldavik.receiptcapture.sdk.internal.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.internal.data.net.NetManager;
import com.eldavik.receiptcapture.sdk.internal.data.net.response.BaseDataResponse;
import com.eldavik.stubs.rcnative.RcNativeLib;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SdkManager implements SdkManagerContract {

    private static SdkManager sdkManager;

    public static synchronized SdkManager getInstance() {
        if (sdkManager == null) {
            sdkManager = new SdkManager();
        }
        return sdkManager;
    }

    private SdkManager() {
        // Lets AppCompat inflate vector drawables from resources on platform versions without
        // native vector support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Loader.load(opencv_java.class);
        RcNativeLib.load();
    }

    @Override
    public RCConfiguration getSdkConfiguration() {
        return RCConfiguration.getInstance();
    }

    @Override
    public void launchCameraScreen(Activity activity) {
        Launcher.launchCameraScreen(activity);
    }

    @Override
    public void launchTutorialScreen(Activity activity) {
        Launcher.launchTutorialMakeScanScreen(activity);
    }

    @Override
    public void uploadReceiptImage(final String filePath, String privateToken, final UploadImageCallback callback) {
        NetManager.getInstance().uploadImage(RCConfiguration.getInstance().getPanelistId(),
                RCConfiguration.getInstance().getToken(), new File(filePath), privateToken, new Callback<BaseDataResponse<Long>>() {
                    @Override
                    public void onResponse(Call<BaseDataResponse<Long>> call, Response<BaseDataResponse<Long>> response) {
                        if (response.isSuccessful()) {
                            // A successful HTTP status still counts as a failure when the body
                            // carries an error message; only a null message passes the receipt id
                            // on.
                            if (response.body().getErrorMessage() == null) {
                                callback.imageUploadedSuccessfully(filePath,response.body().getResponseData());
                            } else {
                                callback.failedToUploadReceipt(filePath);
                            }
                        } else {
                            callback.failedToUploadReceipt(filePath);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseDataResponse<Long>> call, Throwable t) {
                        // ConnectException is itself a SocketException, so any socket-level
                        // failure is reported as a network problem; every other throwable,
                        // timeouts included, goes to the generic failure.
                        if (t instanceof ConnectException || t instanceof SocketException) {
                            callback.failedToUploadDueToNetwork(filePath);
                        } else {
                            callback.failedToUploadReceipt(filePath);
                        }
                    }
                });

    }

    /**
     * Each upload ends in one call to one of these methods, and each call carries the original
     * file path so the caller can match the result to its file.
     */
    public interface UploadImageCallback {
        void imageUploadedSuccessfully(String filePath, long receiptId);
        void failedToUploadReceipt(String filePath);
        void failedToUploadDueToNetwork(String filePath);
    }
}
