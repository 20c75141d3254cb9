/*
 * Gson-filled code book page; missing JSON keys leave entries null and numberOfEntries 0, and
 * nothing checks them against each other.
 */
package com.eldavik.ncpmobile.models.responses

import com.google.gson.annotations.SerializedName
import com.eldavik.ncpmobile.models.CodeBookElement

class CodeBookResponse {
    @SerializedName("entries")
    var entries: List<CodeBookElement>? = null

    @SerializedName("numberOfEntries")
    var numberOfEntries = 0
}
