package com.eldavik.receiptcapture.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result returned from Receipt Capture SDK.
 * To get the result we advise you to use the code snippet below.
 * <pre>
 * {@code
 * public void onActivityResult(int requestCode, int resultCode, Intent data) {
 *      if (requestCode == ReceiptCaptureResult.REQUEST_CODE && data != null
 *           && data.getExtras() != null) {
 *               final ReceiptCaptureResult result =
 * data.getParcelableExtra(ReceiptCaptureResult.BUNDLE_RESULT);
 *       }
 *  }
 * }
 * </pre>
 */
public final class ReceiptCaptureResult implements Parcelable {

  /**
   * The request code used for {@code startActivityForResult()} call
   */
  public static final int REQUEST_CODE = 998;
  /**
   * The key of the result object stored in the {@code Bundle} object
   */
  public static final String BUNDLE_RESULT = "result";
  /**
   * Flag to tell whether or not the captured receipt image has been uploaded
   */
  private boolean isReceiptUploaded;
  /**
   * The uploaded receipt id
   */
  private long uploadedReceiptId;
  /**
   * The captured receipt image local path
   */
  private String receiptImagePath;

  /**
   * Constructor
   */
  public ReceiptCaptureResult() {
    //no op
  }

  public boolean isReceiptUploaded() {
    return isReceiptUploaded;
  }

  public void setReceiptUploaded(boolean receiptUploaded) {
    isReceiptUploaded = receiptUploaded;
  }

  /**
   * This is 0 until set, which is also what a new result carries.
   */
  public long getUploadedReceiptId() {
    return uploadedReceiptId;
  }

  public void setUploadedReceiptId(long uploadedReceiptId) {
    this.uploadedReceiptId = uploadedReceiptId;
  }

  public String getReceiptImagePath() {
    return receiptImagePath;
  }

  public void setReceiptImagePath(String receiptImagePath) {
    this.receiptImagePath = receiptImagePath;
  }

  //<editor-fold desc="Parcelable methods">

  protected ReceiptCaptureResult(final Parcel in) {
    // Read order must match writeToParcel exactly: byte, long, then string. Changing one side
    // alone shifts every later field.
    isReceiptUploaded = in.readByte() != 0;
    uploadedReceiptId = in.readLong();
    receiptImagePath = in.readString();
  }

  /**
   * Android rebuilds instances through this static field named CREATOR.
   */
  public static final Creator<ReceiptCaptureResult> CREATOR =
      new Creator<ReceiptCaptureResult>() {
        @Override
        public ReceiptCaptureResult createFromParcel(final Parcel in) {
          return new ReceiptCaptureResult(in);
        }

        @Override
        public ReceiptCaptureResult[] newArray(final int size) {
          return new ReceiptCaptureResult[size];
        }
      };

  /**
   * Returns 0 because no file descriptors are written to the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The flag travels as one byte, and the reader treats any non-zero byte as true.
    dest.writeByte((byte) (isReceiptUploaded ? 1 : 0));
    dest.writeLong(uploadedReceiptId);
    dest.writeString(receiptImagePath);
  }

  //</editor-fold>
}
