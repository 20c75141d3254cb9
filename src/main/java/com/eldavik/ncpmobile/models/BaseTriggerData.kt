/*
 * A Serializable holder whose fields Gson fills from the JSON keys named in the annotations. It
 * has a no-argument constructor, so absent keys leave strings null, flags false and the hits and
 * maxOcc counts at 0.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BaseTriggerData : Serializable {

    @SerializedName("ecrit")
    var ecrit: String? = null

    @SerializedName("edt")
    var edt: String? = null

    @SerializedName("adt")
    var adt: String? = null

    @SerializedName("consRule")
    var consRule: String? = null

    @SerializedName("isNlsn")
    var isNlsn: Boolean = false

    @SerializedName("isImdt")
    var isImdt: Boolean = false

    @SerializedName("isNPA")
    var isNPA: Boolean = false

    @SerializedName("hits")
    var hits: Int = 0

    @SerializedName("maxOcc")
    var maxOcc: Int = 0
}
