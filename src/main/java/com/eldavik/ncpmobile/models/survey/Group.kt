package com.eldavik.ncpmobile.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Encapsulates Topics of an Element. A Group has an ID and a list of Topics.
 */
class Group : Serializable {

    @SerializedName("Id")
    var id: String? = null

    /**
     * The lists start empty, so a missing key yields an empty list. An explicit JSON null still
     * stores null despite the non-null type.
     */
    @SerializedName("Topics")
    var topics: List<Topic> = ArrayList()

    @SerializedName("AnchorGroupId")
    var anchorGroupId: String? = null

    @SerializedName("AnchorTopics")
    var anchorTopics: List<Topic> = ArrayList()
}
