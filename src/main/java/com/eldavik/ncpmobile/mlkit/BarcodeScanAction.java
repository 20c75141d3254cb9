/*
 * Callbacks through which a barcode scan reports an accepted barcode, a timeout, or a failure.
 */
package com.eldavik.ncpmobile.mlkit;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.common.Barcode;

public interface BarcodeScanAction {

    void onScannedBarcode(Barcode barcode);

    void onTimedOut();

    void onFailed(@NonNull Throwable message);
}
