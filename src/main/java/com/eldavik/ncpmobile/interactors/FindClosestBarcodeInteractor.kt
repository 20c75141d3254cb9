/*
 * Picks one barcode from a detection result by comparing the closestDistance that
 * BarcodeGraphicMeasurement reports for each one against the overlay.
 */
package com.eldavik.ncpmobile.interactors

import com.google.mlkit.vision.barcode.common.Barcode
import com.eldavik.ncpmobile.mlkit.BarcodeGraphicMeasurement
import com.eldavik.ncpmobile.mlkit.GraphicOverlay

class FindClosestBarcodeInteractor(
        private val barcodes: List<Barcode>,
        private val graphicOverlay: GraphicOverlay) {

    fun get(): Barcode? {
        // An empty list yields null.
        if (barcodes.isEmpty()) {
            return null
        }

        // A lone barcode is returned without being measured.
        if (barcodes.size == 1) {
            return barcodes[0]
        }

        var barcode: Barcode? = null
        var closestDistance = Double.MAX_VALUE
        for (b in barcodes) {
            val d = BarcodeGraphicMeasurement(graphicOverlay, b).closestDistance
            // Strict less-than keeps the earlier barcode when distances tie.
            if (d < closestDistance) {
                barcode = b
                closestDistance = d
            }
        }

        return barcode
    }
}
