/*
 * Holds one store's data as read from JSON through Gson's serialized names, and can be sent as a
 * Java Serializable. Equality and hashing use storeName and nniCode alone.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StoreInfo :Serializable{

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("storeName")
    var storeName: String? = null

    @SerializedName("nniCode")
    var nniCode: String? = null

    @SerializedName("storeNum")
    var storeNum : String? = null

    @SerializedName("isPriceRequired")
    var isPriceRequired = false

    @SerializedName("favorite")
    var favorite: Boolean = false

    @SerializedName("storeLocation")
    var storeLocation: String? = null

    @SerializedName("storeChannel")
    var storeChannel: String? = null

    @SerializedName("storeChannelDescription")
    var storeChannelDescription: String? = null

    @SerializedName("surveyResponses")
    var surveyResponses: List<BuiltInSurveyResponse>? = ArrayList()


    /**
     * Builds a new instance field by field. surveyResponses is not carried over, so the copy keeps
     * its own fresh empty list.
     */
    fun copy(): StoreInfo {
        val storeInfo = StoreInfo()
        storeInfo.id = id
        storeInfo.storeName = storeName
        storeInfo.nniCode = nniCode
        storeInfo.storeNum = storeNum
        storeInfo.isPriceRequired = isPriceRequired
        storeInfo.favorite = favorite
        storeInfo.storeLocation = storeLocation
        storeInfo.storeChannel = storeChannel
        storeInfo.storeChannelDescription = storeChannelDescription

        return storeInfo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, a subclass instance never equals a plain
        // StoreInfo.
        if (javaClass != other?.javaClass) return false

        other as StoreInfo

        // Only name and nniCode decide equality, so entries that differ in id or favorite still
        // count as equal.
        if (storeName != other.storeName) return false
        if (nniCode != other.nniCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same two fields that equals uses, so equal objects hash alike. A null field
        // counts as 0.
        var result = storeName?.hashCode() ?: 0
        result = 31 * result + (nniCode?.hashCode() ?: 0)
        return result
    }
}
