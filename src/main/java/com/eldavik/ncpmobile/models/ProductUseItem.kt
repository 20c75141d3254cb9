package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where the purchased products are used (token such as "atHome", and its display name). The older
 * data.ProductUseItem extends this class. Shown in spinners by its name.
 */
open class ProductUseItem(
    @SerializedName("token")
    var token: String? = null,

    @SerializedName("name")
    var name: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductUseItem) return false
        return token == other.token && name == other.name
    }

    override fun hashCode(): Int = 31 * (token?.hashCode() ?: 0) + (name?.hashCode() ?: 0)

    override fun toString(): String = name ?: ""
}
