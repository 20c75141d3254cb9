/*
 * Holds mutable store details, where the Int values isPriceRequired and favorite start at zero and
 * all text fields start at null.
 */
package com.eldavik.ncpmobile.models.database.entities

class StoreEntity {
    var id = 0
    var storeNum            : String? = null
    var storeName           : String? = null
    var storeChannel        : String? = null
    var storeLocation       : String? = null
    var storeChannelDescription: String? = null
    var isPriceRequired     = 0
    var favorite            = 0
    var nniCode             : String? = null
    /**
     * This has the same effect as assigning isPriceRequired directly, because Kotlin names the
     * property's own setter setPriceRequired.
     */
    fun setIsPriceRequired(isPriceRequired: Int) {
        this.isPriceRequired = isPriceRequired
    }
}
