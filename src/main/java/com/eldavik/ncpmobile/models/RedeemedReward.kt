/*
 * Describes one redeemed reward as read from JSON by Gson, with the order date kept as text until
 * getOrderAsDateTime parses it.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class RedeemedReward : Serializable {
    @SerializedName("panelistId")
    var panelistId: String? = null

    @SerializedName("vendorId")
    var vendorId = 0

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("orderDetails")
    var orderDetails: String? = null

    @SerializedName("orderDate")
    var orderDate: String? = null

    @SerializedName("orderStatus")
    var orderStatus: OrderStatus? = null

    /**
     * Builds a new formatter on each call and parses orderDate in the default time zone. It throws
     * if orderDate is null, or if the text lacks any part of the pattern, milliseconds included.
     */
    fun getOrderAsDateTime(): DateTime {
        val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS")
        return formatter.parseDateTime(orderDate!!)
    }
}
