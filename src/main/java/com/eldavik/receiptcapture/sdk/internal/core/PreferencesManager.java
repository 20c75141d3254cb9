/*
 * Single shared store, in one private SharedPreferences file, for the SDK's last stitching result,
 * last submitted receipt id, last receipt-check code and the two tutorial opt-out flags. The first
 * getInstance call opens the file, and later calls return that instance and ignore their context.
 * Each setter commits with apply, so a getter called right after it sees the new value in memory
 * while the disk write finishes in the background. The reset methods write the same values the
 * getters return when a key is absent, so a reset key and a never-set key read alike.
 */
package com.eldavik.receiptcapture.sdk.internal.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldavik.receiptcapture.sdk.internal.core.amazonrekognition.AmazonRekognitionResult;
import com.eldavik.receiptcapture.sdk.internal.core.stitching.StitchingResult;

public final class PreferencesManager {

    private static final String USER_PREFERENCES = "com.eldavik.receiptcapture.sdk_sdk_preferences";
    private static final String LAST_STITCHING_RESULT_CODE = "last_stitching_result_code";
    private static final String LAST_STITCHING_RESULT_PATH = "last_stitching_result_path";
    private static final String LAST_SUBMITTED_RECEIPT_ID = "last_submitted_receipt_id";
    private static final String LAST_IS_RECEIPT_CHECK_RESULT_CODE = "last_is_receipt_check_result_code";

    /**
     * The stored key text differs from the constant name; changing either key string makes
     * previously saved flags read as false.
     */
    private static final String DONT_SHOW_TUTORIAL_MAKE_SCAN = "is_make_scan_tutorial_passed";
    private static final String DONT_SHOW_TUTORIAL_PICK_IMAGES = "dont_show_tutorial_pick_images";
    
    private static PreferencesManager preferencesManager;
    private SharedPreferences preferences;

    private PreferencesManager(Context context) {
        // Only the SharedPreferences handle is kept, not the context passed in.
        preferences = context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static PreferencesManager getInstance(Context context) {
        if (preferencesManager == null) {
            preferencesManager = new PreferencesManager(context);
        }
        return preferencesManager;
    }

    public void putLastStitchingResultCode(int code) {
        preferences.edit().putInt(LAST_STITCHING_RESULT_CODE, code).apply();
    }

    public int getLastStitchingResultCode() {
        // EMPTY means no stitching result has been stored, which is also what resetLastStitchingInfo
        // writes.
        return preferences.getInt(LAST_STITCHING_RESULT_CODE,StitchingResult.EMPTY);
    }

    public void putLastStitchingResultPath(String path) {
        preferences.edit().putString(LAST_STITCHING_RESULT_PATH, path).apply();
    }

    public String getLastStitchingResultPath() {
        return preferences.getString(LAST_STITCHING_RESULT_PATH,null);
    }

    public void putLastSubmittedReceiptId(long id) {
        preferences.edit().putLong(LAST_SUBMITTED_RECEIPT_ID,id).apply();
    }

    public long getLastSubmittedReceiptId() {
        // 0 is returned when no id is stored, which is also the value resetLastSubmittedReceiptId
        // writes.
        return preferences.getLong(LAST_SUBMITTED_RECEIPT_ID,0);
    }

    public void putLastIsReceiptCheckResultCode(int code) {
        preferences.edit().putInt(LAST_IS_RECEIPT_CHECK_RESULT_CODE,code).apply();
    }

    public int getLastIsReceiptCheckResultCode() {
        // EMPTY (-1) is returned until a receipt check has stored a code.
        return preferences.getInt(LAST_IS_RECEIPT_CHECK_RESULT_CODE,AmazonRekognitionResult.EMPTY);
    }

    public void putDontShowTutorialMakeScan(boolean result) {
        preferences.edit().putBoolean(DONT_SHOW_TUTORIAL_MAKE_SCAN,result).apply();
    }

    public boolean getDontShowTutorialMakeScan() {
        return preferences.getBoolean(DONT_SHOW_TUTORIAL_MAKE_SCAN,false);
    }

    public void putDontShowTutorialPickImages(boolean result) {
        preferences.edit().putBoolean(DONT_SHOW_TUTORIAL_PICK_IMAGES,result).apply();
    }

    public boolean getDontShowTutorialPickImages() {
        return preferences.getBoolean(DONT_SHOW_TUTORIAL_PICK_IMAGES,false);
    }

    /**
     * Manage data
     */
    public void resetLastStitchingInfo() {
        putLastStitchingResultCode(StitchingResult.EMPTY);
        // Putting a null string removes the key, so getLastStitchingResultPath then returns its
        // null default.
        putLastStitchingResultPath(null);
    }

    public void resetLastIsReceiptCheck() {
        putLastIsReceiptCheckResultCode(AmazonRekognitionResult.EMPTY);
    }

    public void resetLastSubmittedReceiptId() {
        putLastSubmittedReceiptId(0);
    }
    
}
