/*
 * Carries the outcome of a stitching run across Android components as a Parcelable. It holds an
 * int result code and, on success, the path of the produced image.
 */
package com.eldavik.receiptcapture.sdk.internal.core.stitching;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StitchingResult implements Parcelable {
    public static final int FAILED = 0;
    public static final int OK = 1;
    /**
     * A fresh instance holds 0, which equals FAILED rather than EMPTY, until setResultCode is
     * called.
     */
    public static final int EMPTY = -1;
    /** More images are needed for stitching. Not enough photos. */
    public static final int NEED_MORE_IMAGES = 2;
    public static final int CANNOT_CREATE_FILE = 3;
    public static final int CANNOT_JOIN_IMAGES = 4;

    private String resultImagePath;
    private int resultCode;

    public static final Parcelable.Creator<StitchingResult> CREATOR = new Parcelable.Creator<StitchingResult>() {
        public StitchingResult createFromParcel(Parcel p) {
            return new StitchingResult(p);
        }

        public StitchingResult[] newArray(int size) {
            return new StitchingResult[size];
        }
    };

    /**
     * Reads the path and then the code, matching the order in writeToParcel; the two must stay in
     * step or the fields come back swapped.
     */
    private StitchingResult(Parcel source) {
        resultImagePath = source.readString();
        resultCode = source.readInt();
    }

    public StitchingResult() { }

    public String getResultImagePath() {
        return resultImagePath;
    }

    public void setResultImagePath(String resultImagePath) {
        this.resultImagePath = resultImagePath;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(@ResultCode int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultImagePath);
        dest.writeInt(resultCode);
    }

    /**
     * Has source retention, so it is discarded at compile time and puts no runtime check on the
     * int passed to setResultCode.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultCode{}
}
