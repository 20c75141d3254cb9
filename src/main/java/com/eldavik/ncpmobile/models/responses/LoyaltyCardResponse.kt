/*
 * Gson-filled loyalty card list plus its count; numberOfEntries is not derived from the list and
 * may disagree with it.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.LoyaltyCard

class LoyaltyCardResponse {
    @SerializedName("loyaltyCards")
    var loyaltyCards: List<LoyaltyCard>? = null

    @SerializedName("numberOfEntries")
    var numberOfEntries = 0
}
