/*
 * Wraps one barcode string, which is set by the constructor and can be reassigned later.
 */
package com.eldavik.ncpmobile.models.database.entities

class BarcodeEntity(barcode: String) {
    var barcode : String
    init {
        this.barcode = barcode
    }
}
