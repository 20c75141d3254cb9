/*
 * Parcelable holder for a single receipt-check code, so that the detector can send it in a
 * broadcast bundle. writeToParcel and the Parcel constructor must write and read the same fields
 * in the same order; right now only the one int is written.
 */
package com.eldavik.receiptcapture.sdk.internal.core.amazonrekognition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AmazonRekognitionResult implements Parcelable {

    public static final int EMPTY = -1;
    public static final int IS_RECEIPT = 1;
    public static final int IS_NOT_RECEIPT = 0;

    /**
     * The IntDef has source retention, so it only lets lint flag ints other than EMPTY, IS_RECEIPT
     * and IS_NOT_RECEIPT.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {EMPTY, IS_RECEIPT, IS_NOT_RECEIPT})
    public @interface ResultCode{}

    private @ResultCode int resultCode;

    /**
     * The code starts at 0, which is IS_NOT_RECEIPT.
     */
    public AmazonRekognitionResult() {

    }

    protected AmazonRekognitionResult(Parcel in) {
        resultCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
    }

    @SuppressWarnings("unused")
    public static final Creator<AmazonRekognitionResult> CREATOR = new Creator<AmazonRekognitionResult>() {
        @Override
        public AmazonRekognitionResult createFromParcel(Parcel in) {
            return new AmazonRekognitionResult(in);
        }

        @Override
        public AmazonRekognitionResult[] newArray(int size) {
            return new AmazonRekognitionResult[size];
        }
    };

    public @ResultCode int getResultCode() {
        return resultCode;
    }

    public void setResultCode(@ResultCode int resultCode) {
        this.resultCode = resultCode;
    }

}
