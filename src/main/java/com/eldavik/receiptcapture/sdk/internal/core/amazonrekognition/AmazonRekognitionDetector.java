/*
 * Asks Amazon Rekognition whether an image file shows a receipt, and reports the answer both to
 * preferences and as an in-app local broadcast. recognizeReceipt queues work on a single
 * background thread, so requests run one at a time in the order submitted. Each job decodes the
 * file into an OpenCV Mat, re-encodes it as JPEG, requests labels and classifies them. The saved
 * code and the broadcast come from the same result object, and a later job overwrites the saved
 * code of an earlier one.
 */
package com.eldavik.receiptcapture.sdk.internal.core.amazonrekognition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.rekognition.AmazonRekognition;
import com.amazonaws.services.rekognition.AmazonRekognitionClient;
import com.amazonaws.services.rekognition.model.DetectLabelsRequest;
import com.amazonaws.services.rekognition.model.DetectLabelsResult;
import com.amazonaws.services.rekognition.model.Image;
import com.amazonaws.services.rekognition.model.Label;
import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.internal.core.PreferencesManager;
import com.eldavik.receiptcapture.sdk.internal.utils.ImageUtils;
import com.eldavik.receiptcapture.sdk.internal.utils.LogUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfInt;
import org.opencv.imgcodecs.Imgcodecs;

public final class AmazonRekognitionDetector {

    public static final String LOCAL_BROADCAST_AMAZON_REKOGNITION_RESULT = "LocalBroadcastAmazonRekognitionResult";
    public static final String BUNDLE_RESULT = "result";

    private static final int MAX_LABELS = 50;
    private static final float MIN_CONFIDENCE = 50.0f;

    private static final String TAG = "AmazonRekognitionDetector";

    private Context context;
    private Executor executor;
    private AmazonRekognition amazonRekognition;

    public AmazonRekognitionDetector(Context context) {
        // Holding the application context lets queued jobs outlive the Activity that created the
        // detector without keeping that Activity referenced.
        this.context = context.getApplicationContext();
        executor = Executors.newSingleThreadExecutor();
        initRekognitionService();
    }

    public void recognizeReceipt(final String filePath) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ByteBuffer imageBytes = convertImageToBytes(filePath);
                // A fresh result has code 0, which equals IS_NOT_RECEIPT rather than EMPTY.
                AmazonRekognitionResult result = new AmazonRekognitionResult();
                if (imageBytes != null) {

                    Image image = new Image().withBytes(imageBytes);
                    // At most 50 labels are returned, each with a confidence of at least 50
                    // percent.
                    DetectLabelsRequest request = new DetectLabelsRequest()
                            .withImage(image)
                            .withMaxLabels(MAX_LABELS)
                            .withMinConfidence(MIN_CONFIDENCE);
                    try {
                        DetectLabelsResult dlr = amazonRekognition.detectLabels(request);
                        LogUtils.i(TAG,dlr.toString());

                        // Matching is a case-insensitive substring test, so a label such as
                        // "Textile" also counts as "Text".
                        boolean isReceipt = checkIsSuit(dlr,new String[]{"Receipt","Text","Paper"});
                        boolean isCheck = checkIsSuit(dlr,new String[]{"Credit Card","Id Cards","Business Card"});

                        // For the labels Paper and Business Card, isReceipt and isCheck are both
                        // true, so the result is IS_NOT_RECEIPT; a card-like label always
                        // overrides receipt-like ones.
                        result.setResultCode(isReceipt && !isCheck ? AmazonRekognitionResult.IS_RECEIPT : AmazonRekognitionResult.IS_NOT_RECEIPT);

                    } catch (AmazonClientException e) {
                        // A client or service error is reported as IS_RECEIPT, so a failed
                        // Rekognition call does not reject the image.
                        result.setResultCode(AmazonRekognitionResult.IS_RECEIPT);
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    } finally {
                        saveResultToPreferences(result);
                        sendResultToUi(result);
                    }
                } else {
                    // A file that cannot be decoded into a Mat is reported as not a receipt, and
                    // the service is never called.
                    result.setResultCode(AmazonRekognitionResult.IS_NOT_RECEIPT);
                    saveResultToPreferences(result);
                    sendResultToUi(result);
                }
            }
        });
    }

    private void initRekognitionService() {
        BasicAWSCredentials awsCredentials = new BasicAWSCredentials(RCConfiguration.getInstance().getAmazonRekogntionKey(),
                RCConfiguration.getInstance().getAmazonRekogntionPrivateKey());
        amazonRekognition = new AmazonRekognitionClient(awsCredentials);
        // Runs and tests set ncp.backend.url to point the client at the local stand-in service.
        String standInUrl = System.getProperty("ncp.backend.url");
        if (standInUrl != null) {
            // The property value is joined to "rekognition" with no separator, so any slash must
            // already end the value.
            amazonRekognition.setEndpoint(standInUrl + "rekognition");
        }
    }

    private ByteBuffer convertImageToBytes(String filePath) {
        Mat imageMat = ImageUtils.convertToMat(filePath);
        if (imageMat != null) {
            // Encoding parameters are key-value pairs; here JPEG quality is set to 70 on OpenCV's
            // 0 to 100 scale.
            MatOfInt matOfInt = new MatOfInt(Imgcodecs.IMWRITE_JPEG_QUALITY,70);
            MatOfByte matOfByte = new MatOfByte();
            Imgcodecs.imencode(".jpg",imageMat,matOfByte,matOfInt);
            // The Mat holds native memory, so it is released once the JPEG bytes exist.
            imageMat.release();
            return ByteBuffer.wrap(matOfByte.toArray());
        }
        return null;
    }

    /**
     * Returns true at the first label whose name contains any listed word; an empty label list
     * gives false.
     */
    private boolean checkIsSuit(DetectLabelsResult result, String[] compareWithList) {
        for (Label label: result.getLabels()) {
            for (String receiptLabel: compareWithList) {
                if (label.getName().toLowerCase().contains(receiptLabel.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void saveResultToPreferences(AmazonRekognitionResult result) {
        PreferencesManager.getInstance(context).putLastIsReceiptCheckResultCode(result.getResultCode());
    }

    private void sendResultToUi(AmazonRekognitionResult result) {
        Intent intent = new Intent(LOCAL_BROADCAST_AMAZON_REKOGNITION_RESULT);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable(BUNDLE_RESULT, result);
        intent.putExtras(bundle);
        // Receivers register for LOCAL_BROADCAST_AMAZON_REKOGNITION_RESULT and read the result
        // Parcelable under BUNDLE_RESULT; the broadcast does not leave the app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
