/*
 * Lists the two build variants that code can branch on.
 */
package com.eldavik.ncpmobile.models.configuration

enum class BuildVariant {
    CANADA_HOMESCAN, NCP_MOBILE
}
