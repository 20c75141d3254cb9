/*
 * Gson target: because every parameter has a default, a no-arg constructor exists, so absent keys
 * stay 0 and null.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.CardTypeData

class CardTypesResponse(
    @SerializedName("numberOfEntries")
    var numberOfEntries: Int = 0,

    @SerializedName("cardTypes")
    var cardTypes: List<CardTypeData>? = null
)
