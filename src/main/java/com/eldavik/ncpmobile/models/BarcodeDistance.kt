/*
 * Pairs a point on a barcode's box with its distance from the overlay center.
 */
package com.eldavik.ncpmobile.models

import android.graphics.Point

data class BarcodeDistance(val origin: Point, val distance: Double)
