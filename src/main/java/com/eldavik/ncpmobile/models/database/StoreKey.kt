package com.eldavik.ncpmobile.models.database

class StoreKey(
    // The StoreKey always carries the nni as well as the storeName,
    // so that stores without names do not equal other stores without names,
    // but do equal themselves.
    val storeName: String,
    val nniCode: String
) {
    /**
     * Both fields must match. Two stores with empty names still differ when nniCode differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoreKey

        if (storeName != other.storeName) return false
        if (nniCode != other.nniCode) return false

        return true
    }

    /**
     * This combines both fields with factor 31, in step with equals.
     */
    override fun hashCode(): Int {
        var result = storeName.hashCode()
        result = 31 * result + nniCode.hashCode()
        return result
    }
}
