/*
 * Holds app configuration read from JSON, with each field bound to its key through Gson's
 * SerializedName annotation. When a key is missing, the field keeps its default: 0 for numbers and
 * null for text and the array.
 */
package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

class UnsecuredConfigurationInfo {
    @SerializedName("ConfigurationId")
    var ConfigurationId: Int = 0

    @SerializedName("Version")
    var Version: String? = null

    @SerializedName("LastUpdated")
    var LastUpdated: String? = null

    @SerializedName("ncpPanelWebsite")
    var ncpPanelWebsite: String? = null

    @SerializedName("ncpFaqUrl")
    var ncpFaqUrl: String? = null

    @SerializedName("ncpFacebookUrl")
    var ncpFacebookUrl: String? = null

    @SerializedName("ncpForgotPasswdUrl")
    var ncpForgotPasswdUrl: String? = null

    @SerializedName("helpDeskEmail")
    var helpDeskEmail: String? = null

    @SerializedName("ncpRecruitingUrl")
    var ncpRecruitingUrl: String? = null

    @SerializedName("ncpRecruitingIOSUrl")
    var ncpRecruitingIOSUrl: String? = null

    @SerializedName("ncpAndroidVersion")
    var ncpAndroidVersion: String? = null

    @SerializedName("ncpIOSVersion")
    var ncpIOSVersion: String? = null

    /**
     * Because these counts default to 0, a missing key cannot be told apart from an explicit zero.
     */
    @SerializedName("loginTries")
    var loginTries: Int = 0

    @SerializedName("loginLockTime")
    var loginLockTime: Int = 0

    @SerializedName("twoFALockTime")
    var twoFALockTime: Int = 0

    /**
     * This stays null, not empty, when the key is absent, so readers must check for null before
     * using it.
     */
    @SerializedName("screen_settings")
    var screen_settings: Array<ScreenItem>? = null

    @SerializedName("mobRcptDefaultStatus")
    var mobRcptDefaultStatus: String? = null
}
