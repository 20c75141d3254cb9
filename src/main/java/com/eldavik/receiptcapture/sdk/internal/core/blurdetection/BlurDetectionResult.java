/*
 * Holds the outcome of one blur check (a result code, the image path and the blur rate) and
 * carries it between Android components as a Parcelable.
 */
package com.eldavik.receiptcapture.sdk.internal.core.blurdetection;

import android.os.Parcel;
import android.os.Parcelable;

public class BlurDetectionResult implements Parcelable {
    public static final int PHOTO_BLURRED = 0;
    public static final int PHOTO_NOT_BLURRED = 1;

    /**
     * Defaults to 0, which equals PHOTO_BLURRED, until setResultCode is called on an instance
     * built with the no-argument constructor.
     */
    private int resultCode;
    private String imagePath;
    private double blurRate;

    public static final Parcelable.Creator<BlurDetectionResult> CREATOR = new Parcelable.Creator<BlurDetectionResult>() {
        public BlurDetectionResult createFromParcel(Parcel p) {
            return new BlurDetectionResult(p);
        }

        public BlurDetectionResult[] newArray(int size) {
            return new BlurDetectionResult[size];
        }
    };

    public int getResultCode() {
        return resultCode;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public BlurDetectionResult() { }

    /**
     * Reads fields in exactly the order writeToParcel writes them (int, string, double); changing
     * one side without the other shifts every later field.
     */
    private BlurDetectionResult(Parcel source) {
        resultCode = source.readInt();
        imagePath = source.readString();
        blurRate = source.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeString(imagePath);
        dest.writeDouble(blurRate);
    }

    public void setBlurRate(double blurRate) {
        this.blurRate = blurRate;
    }
}
