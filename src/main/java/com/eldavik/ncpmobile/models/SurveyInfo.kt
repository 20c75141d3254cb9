package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.Serializable

/**
 * A standalone survey from Service/Survey: the fields of the older data.SurveyInfo plus whether
 * it renders natively and the base URL of its images.
 */
class SurveyInfo : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("priority")
    var priority: Int = 0

    /** Expiration date in the form yyyy-MM-dd'T'HH:mm:ss. */
    @SerializedName("expirationDate")
    var expirationDate: String? = null

    @SerializedName("Url")
    var url: String? = null

    @SerializedName("nativeRendering")
    var nativeRendering: Boolean = false

    @SerializedName("imageBaseUrl")
    var imageBaseUrl: String? = null

    /**
     * The expiration date in the default time zone, or null when it is missing or does not match
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    fun getExpirationDateAsDateTime(): DateTime? {
        val date = expirationDate ?: return null
        return try {
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").parseDateTime(date)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
