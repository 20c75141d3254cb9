/*
 * Models one scanned product line, bound to JSON keys by Gson: its barcodes, name, quantity,
 * price, promotion and coupon data, and which warnings were dismissed. getTotalPaid derives the
 * line total from price and quantity. copy builds a new instance with its own collections. equals
 * and hashCode compare items by value over a chosen set of fields.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Model to wrap the item that has
 * been scanned.
 */
class ScannedItemInfo : Serializable {

    /** an id that can help us track scanned items  */
    @SerializedName("id")
    var id = 0

    @SerializedName("Barcode")
    var barcode: String? = null

    @SerializedName("CodeBookBarcode")
    var codeBookBarcode: String? = null

    /**
     * Starts as an empty string, not null, when the JSON has no ProductName key.
     */
    @SerializedName("ProductName")
    var productName: String? = ""

    /**
     * Defaults to 1, and getTotalPaid also reads a null quantity as 1.
     */
    @SerializedName("Quantity")
    var quantity: Int? = 1

    @SerializedName("Price")
    var price: Double? = null

    @SerializedName("Promotion")
    var promotion: Boolean? = false

    @SerializedName("Scanned")
    var scanned: Boolean? = false

    @SerializedName("isFromCodeBook")
    var isFromCodeBook: Boolean? = false

    @SerializedName("bypassQtyWarning")
    var bypassQtyWarning: Boolean? = false

    @SerializedName("bypassPriceWarning")
    var bypassPriceWarning: Boolean? = false

    /**
     * Starts true on each new instance. copy carries it over, but equals and hashCode ignore it.
     */
    @SerializedName("isNew")
    var isNew: Boolean = true

    @SerializedName("surveyResponses")
    var surveyResponses: MutableList<BuiltInSurveyResponse>? = ArrayList()

    @SerializedName("promotionsList")
    var promotionsList: MutableList<PromotionTypeData>? = ArrayList()

    @SerializedName("couponData")
    var couponData: MutableList<CouponData>? = ArrayList()

    @SerializedName("priceWarningDismissed")
    var priceWarningDismissed = false

    @SerializedName("quantityWarningDismissed")
    var quantityWarningDismissed = false

    /**
     * copy adds into the set that this initializer creates on the new instance, so the set must be
     * non-null there.
     */
    @SerializedName("couponValueWarningDismissedSet")
    var couponValueWarningDismissedSet: HashSet<String>? = HashSet()

    @SerializedName("gs1Data")
    var gS1Data: GS1Data? = null

    /**
     * Multiplies price by quantity, with 0.0 for a missing price and 1 for a missing quantity.
     * Price 2.5 with quantity 3 gives 7.5, price 2.5 with a null quantity gives 2.5, and a null
     * price gives 0.0.
     */
    fun getTotalPaid(): Double {
        val actualPrice = price ?: 0.0
        val actualQuantity = if (quantity == null) 1 else quantity!!
        return actualPrice * actualQuantity
    }

    /**
     * Copies every field into a new instance. The three lists and the dismissed-warnings set are
     * new collections holding the same element objects, and gS1Data is shared, not copied. A null
     * list or set in the source becomes an empty one in the copy.
     */
    fun copy(): ScannedItemInfo {
        val copy = ScannedItemInfo()
        copy.id = id
        copy.barcode = barcode
        copy.codeBookBarcode = codeBookBarcode
        copy.productName = productName
        copy.quantity = quantity
        copy.price = price
        copy.promotion = promotion
        copy.scanned = scanned
        copy.isFromCodeBook = isFromCodeBook
        copy.bypassQtyWarning = bypassQtyWarning
        copy.bypassPriceWarning = bypassPriceWarning
        copy.surveyResponses = ArrayList<BuiltInSurveyResponse>()
        if (surveyResponses != null) copy.surveyResponses!!.addAll(surveyResponses!!)
        copy.promotionsList = ArrayList<PromotionTypeData>()
        if (promotionsList != null) copy.promotionsList!!.addAll(promotionsList!!)
        copy.couponData = ArrayList<CouponData>()
        if (couponData != null) copy.couponData!!.addAll(couponData!!)
        copy.isNew = isNew
        copy.priceWarningDismissed = priceWarningDismissed
        copy.quantityWarningDismissed = quantityWarningDismissed
        if (couponValueWarningDismissedSet != null) {
            copy.couponValueWarningDismissedSet!!.addAll(couponValueWarningDismissedSet!!)
        }
        if (gS1Data != null) copy.gS1Data = gS1Data
        return copy
    }

    /**
     * Compares id, both barcodes, name, quantity, price, the promotion, scanned and isFromCodeBook
     * flags, promotionsList, couponData, both dismissed flags, the dismissed-warnings set and
     * gS1Data. surveyResponses, isNew and the two bypass flags play no part.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ScannedItemInfo
        if (id != that.id) return false
        // Each nullable field matches only when both sides are null or both hold equal values.
        if (if (barcode != null) barcode != that.barcode
            else that.barcode != null
        ) return false
        if (if (codeBookBarcode != null) codeBookBarcode != that.codeBookBarcode
            else that.codeBookBarcode != null
        ) return false
        if (if (productName != null) productName != that.productName
            else that.productName != null
        ) return false
        if (if (quantity != null) quantity != that.quantity else that.quantity != null) return false
        if (if (price != null) price != that.price else that.price != null) return false
        if (if (promotion != null) promotion != that.promotion else that.promotion != null) return false
        if (if (scanned != null) scanned != that.scanned else that.scanned != null) return false
        if (if (isFromCodeBook != null) isFromCodeBook != that.isFromCodeBook else that.isFromCodeBook != null) return false
        // The collections compare by content through their own equals, so a null collection
        // differs from an empty one.
        if (promotionsList != that.promotionsList) return false
        if (couponData != that.couponData) return false
        if (priceWarningDismissed != that.priceWarningDismissed) return false
        if (quantityWarningDismissed != that.quantityWarningDismissed) return false
        if (couponValueWarningDismissedSet != that.couponValueWarningDismissedSet) return false
        return gS1Data == that.gS1Data
    }

    /**
     * Combines fields with the usual multiply-by-31 scheme, counting null as 0. It uses every
     * field that equals compares except gS1Data, so equal items still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (barcode != null) barcode.hashCode() else 0
        result = 31 * result + if (codeBookBarcode != null) codeBookBarcode.hashCode() else 0
        result = 31 * result + if (productName != null) productName.hashCode() else 0
        result = 31 * result + (quantity ?: 0)
        result = 31 * result + if (price != null) price.hashCode() else 0
        result = 31 * result + if (promotion != null) promotion.hashCode() else 0
        result = 31 * result + if (scanned != null) scanned.hashCode() else 0
        result = 31 * result + if (isFromCodeBook != null) isFromCodeBook.hashCode() else 0
        result = 31 * result + if (promotionsList != null) promotionsList.hashCode() else 0
        result = 31 * result + if (couponData != null) couponData.hashCode() else 0
        result = 31 * result + priceWarningDismissed.hashCode()
        result = 31 * result + quantityWarningDismissed.hashCode()
        result = 31 * result + if (couponValueWarningDismissedSet != null) couponValueWarningDismissedSet.hashCode() else 0
        return result
    }
}
