// Stand-in for ML Kit's barcode scanning entry point (its native detector does not run on the JVM): clients decode with ZXing.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner(com.google.mlkit.vision.barcode.common.Barcode.FORMAT_ALL_FORMATS);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        // zza() is the OR of the formats given to BarcodeScannerOptions.Builder.setBarcodeFormats.
        return new ZxingBarcodeScanner(options.zza());
    }
}
