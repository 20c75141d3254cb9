/*
 * Runs ML Kit barcode detection on each image and accepts a barcode only after the same value wins
 * several results in a row, or reports a timeout once the configured seconds pass. detectInImage
 * hands the image to the scanner client. onSuccess gets the detected list, picks one barcode and
 * draws it, updates the streak state held in lastScannedBarcode and sameScannedAmount, and then
 * draws the timer bar and scan bounds. The deadline is fixed in the constructor, so time counts
 * from construction.
 */
package com.eldavik.ncpmobile.mlkit;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.eldavik.ncpmobile.interactors.BarcodeScannerConfiguration;
import com.eldavik.ncpmobile.interactors.FindClosestBarcodeInteractor;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BarcodeScannerProcessor extends VisionProcessorBase<List<Barcode>> {

    private static final String TAG = "BarcodeProcessor";
    private final BarcodeScanner barcodeScanner;
    private final BarcodeScanAction barcodeScanAction;
    private final long timeoutInMS;
    private final long barcodeEndTime;
    // The number of barcode scans in a frame that must equal barcode value, and amount of timesScanned
    // to trigger a successful scan.
    private final int CONCURRENT_FRAME_COUNT = 3;
    private boolean didTimeOut;
    private Barcode lastScannedBarcode;
    private int sameScannedAmount;

    public BarcodeScannerProcessor(Context context, BarcodeScanAction barcodeScanAction, BarcodeScannerConfiguration barcodeScannerConfiguration) {
        super(context);

        // The client accepts only the configured primary format plus the extra formats, and stop()
        // closes it.
        barcodeScanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(barcodeScannerConfiguration.getBarcodeFormat(), barcodeScannerConfiguration.getExtraBarcodeFormats())
                .build());

        this.barcodeScanAction = barcodeScanAction;

        // The timeout is configured in seconds, so 10 s becomes 10000 ms, and the deadline is that
        // many ms after construction.
        timeoutInMS = TimeUnit.SECONDS.toMillis(barcodeScannerConfiguration.getScannerTimeout());
        barcodeEndTime = System.currentTimeMillis() + timeoutInMS;
    }

    private Barcode getNewBarcodeObj(List<Barcode> barcodes) {
        if (lastScannedBarcode == null)
            return null;
        for (Barcode barcode : barcodes) {
            if (barcode.getDisplayValue().equalsIgnoreCase(this.lastScannedBarcode.getDisplayValue())) {
                return barcode;
            }
        }
        return null;
    }

    @Override
    public void stop() {
        super.stop();
        barcodeScanner.close();
    }

    @Override
    protected Task<List<Barcode>> detectInImage(InputImage image) {
        return barcodeScanner.process(image);
    }

    @Override
    protected void onSuccess(
            @NonNull List<Barcode> barcodes,
            @NonNull GraphicOverlay graphicOverlay) {
        if (barcodes.size() > 0) {
            Barcode barcode = new FindClosestBarcodeInteractor(barcodes, graphicOverlay).get();
            // When no barcode is chosen, the method returns here, so neither the timer bar nor the
            // bounds are drawn for this frame.
            if (barcode == null)
                return;
            graphicOverlay.add(new BarcodeGraphic(graphicOverlay, barcode));
            // Display values are compared case-sensitively. A new value restarts the count at 0,
            // so with CONCURRENT_FRAME_COUNT 3 the counts run 0, 1, 2, 3 and the callback first
            // fires on the fourth result in a row with that value, then again on each matching
            // result after it.
            if (lastScannedBarcode != null && lastScannedBarcode.getDisplayValue().equals(barcode.getDisplayValue())) {
                sameScannedAmount++;
            } else {
                sameScannedAmount = 0;
            }
            lastScannedBarcode = barcode;
            if (sameScannedAmount >= CONCURRENT_FRAME_COUNT) {
                barcodeScanAction.onScannedBarcode(barcode);
            }
        }

        addTimeoutRect(graphicOverlay);
        graphicOverlay.add(new BoundsRect(graphicOverlay));
    }

    private void addTimeoutRect(GraphicOverlay graphicOverlay) {
        // This is the fraction of time left, clamped at 0; with a 10000 ms timeout and 2500 ms
        // remaining it is 0.25.
        float timePercentLeft = Math.max(0, (float) (barcodeEndTime - System.currentTimeMillis()) / timeoutInMS);
        graphicOverlay.add(new TimerGraphic(graphicOverlay, timePercentLeft));

        // didTimeOut makes onTimedOut fire only once. The check runs only from onSuccess, so a
        // timeout is noticed only when a detection result arrives.
        if (timePercentLeft <= 0 && !didTimeOut) {
            didTimeOut = true;
            if (barcodeScanAction != null)
                barcodeScanAction.onTimedOut();
        }
    }

    @Override
    protected void onFailure(@NonNull Exception e) {
        Log.e(TAG, "Barcode detection failed " + e);
    }
}
