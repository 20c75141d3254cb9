/*
 * Supplies the barcode scanner's settings: UPC-A as the main format, four extra formats, and a
 * timeout from the configuration interactor.
 */
package com.eldavik.ncpmobile.interactors

import android.app.Application
import com.google.mlkit.vision.barcode.common.Barcode
import com.eldavik.ncpmobile.interactors.configuration.GetConfigScanningTimeOutInteractor
import javax.inject.Inject

class BarcodeScannerConfiguration @Inject constructor(
        private val timeOutInteractor: GetConfigScanningTimeOutInteractor,
        private val application: Application) {

    val extraBarcodeFormats: IntArray
        get() = intArrayOf(Barcode.FORMAT_UPC_E, Barcode.FORMAT_EAN_8, Barcode.FORMAT_EAN_13, Barcode.FORMAT_DATA_MATRIX)

    /**
     * Not cached, so each read calls the interactor again and picks up the current configured
     * value.
     */
    val scannerTimeout: Int
        get() = timeOutInteractor.get()

    val barcodeFormat: Int
        get() = Barcode.FORMAT_UPC_A
}
