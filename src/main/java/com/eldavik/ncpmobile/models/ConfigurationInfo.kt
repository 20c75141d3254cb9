package com.eldavik.ncpmobile.models

import com.google.gson.annotations.SerializedName

/**
 * Holds the configuration information
 */
class ConfigurationInfo {

    /// NLS web API timeout

    @SerializedName("nlsWebApiTimeout")
    var nlsWebApiTimeout: Int = 0

    ///NLS URL
    @SerializedName("nlsUrl")
    var nlsUrl: String? = null

    ///Username
    @SerializedName("nlsUsername")
    var nlsUsername: String? = null

    ///Authentication token
    @SerializedName("nlsToken")
    var nlsToken: String? = null

    ///Domain code
    @SerializedName("nlsDc")
    var nlsDc: String? = null

    ///ReceiptApiUrl
    @SerializedName("receiptApiUrl")
    var receiptApiUrl: String? = null

    ///Maximum receipt age
    @SerializedName("maxReceiptAge")
    var maxReceiptAge: Int = 0

    /// Whether URLs are native
    @SerializedName("isUrlNative")
    var isUrlNative: Boolean = false

    /// Number of two-factor authentication tries
    @SerializedName("twoFATries")
    var twoFATries: Int = 0

    /// candidate status Approved/Not Approved
    @SerializedName("candidateStatus")
    var candidateStatus: Int = 0

    /// check version
    @SerializedName("Version")
    var Version: String? = null

    /**
     * This stays 0 when the key is absent, and nothing here distinguishes that from an explicit 0.
     */
    @SerializedName("reviewInterval")
    var reviewInterval: Int = 0

    /// last updated
    @SerializedName("LastUpdated")
    var LastUpdated: String? = null

    /// Status
    @SerializedName("status")
    var status: Int = 0

    /// panelistId
    @SerializedName("panelistId")
    var panelistId: String? = null

    /// Forgot Password Url
    @SerializedName("ncpForgotPasswdUrl")
    var ncpForgotPasswdUrl: String? = null

    /**
     * A missing key leaves 0 here. A caller using this as a lock duration must decide what zero
     * means.
     */
    @SerializedName("twoFALockTime")
    var twoFALockTime: Int = 0

    /**
     * A missing key leaves 0 here. A caller using this as a tries limit must decide what zero
     * means.
     */
    @SerializedName("loginTries")
    var loginTries: Int = 0

    /**
     * A missing key leaves 0 here. A caller using this as a lock duration must decide what zero
     * means.
     */
    @SerializedName("loginLockTime")
    var loginLockTime: Int = 0

    /// Timer to auto continue exit survey
    @SerializedName("itemDetailsScreenTimeout")
    var autoContinueTime: Int = 3000

    /// Panelist Support Center Phone
    @SerializedName("PanelistSupportCenterPhone")
    var PanelistSupportCenterPhone: String? = null


    /**
     * This is 0 when the payload has no "ConfigurationId" key. Matching is case-sensitive, so
     * "configurationId" would not fill it.
     */
    @SerializedName("ConfigurationId")
    var ConfigurationId: Int = 0

    /// Scanning timeout
    @SerializedName("ScanningTimeout")
    var ScanningTimeout: Int = 15

    /// Text options
    @SerializedName("textOptions")
    var textOptions: TextOptions? = null

    /**
     * A payload without "boolOptions" leaves this whole object null, so every flag read needs a
     * null-safe access.
     */
    @SerializedName("boolOptions")
    var boolOptions: BoolOptions? = null

    /**
     * The initializer survives when the key is absent, so a missing value means 10, not 0.
     */
    @SerializedName("maxWebTriggerPopupSurveys")
    var maxWebTriggerPopupSurveys: Int = 10

    ///Panelist parent website
    @SerializedName("PanelistWebsiteUrl")
    var PanelistWebsiteUrl: String? = ""

    ///Recruitment URL
    @SerializedName("RecruitmentURL")
    var RecruitmentURL: String? = null

    ///NCP homepage
    @SerializedName("ncpPanelWebsite")
    var ncpPanelWebsite: String? = null

    ///NCP facebook page
    @SerializedName("ncpFacebookUrl")
    var ncpFacebookUrl: String? = "m.me/examplepanel"


    ///NCP recruiting website
    @SerializedName("ncpRecruitingUrl")
    var ncpRecruitingUrl: String? = "www.recruiting.example"


    ///NCP faq webpage
    @SerializedName("ncpFaqUrl")
    var ncpFaqUrl: String? = ""

    ///Current iOS version
    @SerializedName("ncpIOSVersion")
    var ncpIOSVersion: String? = ""

    ///current android version
    @SerializedName("ncpAndroidVersion")
    var ncpAndroidVersion: String? = null

    ///Panelist status page
    @SerializedName("panelistStatusURL")
    var panelistStatusURL: String? = ""

    ///max comaplaince level allowed
    @SerializedName("maxComplianceLevel")
    var maxComplianceLevel: Int = 0

    /**
     * Gson matches the JSON key exactly as spelled here. Renaming the property is harmless, but
     * changing the key breaks the mapping.
     */
    @SerializedName("amazonRekogntionKey")
    var amazonRekogntionKey: String? = null

    /**
     * Gson matches this key exactly as spelled, just like the key above.
     */
    @SerializedName("amazonRekogntionPrivateKey")
    var amazonRekogntionPrivateKey: String? = null

    /**
     * Gson leaves this false when the key is absent.
     */
    @SerializedName("isGiftCardEligible")
    var isGiftCardEligible: Boolean = false

    @SerializedName("disclaimerURL")
    var disclaimerURL: String? = null

    @SerializedName("aztecRewardURL")
    var aztecRewardURL: String? = null

    /**
     * This starts as an empty string, so a missing key still passes a null check.
     */
    @SerializedName("ncpTutorialURL")
    var ncpTutorialURL: String? = ""

    /**
     * The JSON key keeps its underscore. A missing key leaves this null, not an empty array, so
     * check for null before iterating.
     */
    @SerializedName("screen_settings")
    var screen_settings: Array<ScreenItem>? = null

    @SerializedName("privacyURL")
    var privacyURL: String? = null

    /**
     * This is null when absent. The value is kept as a raw string with no parsing here.
     */
    @SerializedName("mobRcptDefaultStatus")
    var mobRcptDefaultStatus: String? = null

    @SerializedName("mobDfRwdURL")
    var mobDfRwdURL: String? = null

    @SerializedName("mobCndRwdURL")
    var mobCndRwdURL: String? = null

    /**
     * Gson leaves this false when the key is absent.
     */
    @SerializedName("mobShwRcpt")
    var mobShwRcpt: Boolean = false

    /**
     * This starts as an empty string rather than null, so a missing key passes a null check and
     * only an emptiness check catches it.
     */
    @SerializedName("surveyBaseURL")
    var surveyBaseURL: String? = ""


    /**
     * Each field stays null when its key is missing.
     */
    class TextOptions {
        ///Contact us subject
        @SerializedName("helpEmailSubject")
        var helpEmailSubject: String? = null
        ///Contact us email
        @SerializedName("helpEmail")
        var helpEmail: String? = null
        ///Contact us body
        @SerializedName("helpEmailBody")
        var helpEmailBody: String? = null
    }

    /**
     * Every flag is a nullable Boolean, so null means the key was missing from the payload and
     * each caller picks its own fallback. The last property is read from the key
     * "showTripDateOnPaymentDetails", not from its Kotlin name.
     */
    class BoolOptions {
        ///Should we show built in surveys
        @SerializedName("showBuiltInSurveys")
        var showBuiltInSurveys: Boolean? = null
        ///Show Contact us
        @SerializedName("showContactUs")
        var showContactUs: Boolean? = null
        ///Show CB option
        @SerializedName("showCBOption")
        var showCBOption: Boolean? = null
        ///showMenuAccount
        @SerializedName("showMenuAccount")
        var showMenuAccount: Boolean? = null
        ///showMenuRewards
        @SerializedName("showMenuRewards")
        var showMenuRewards: Boolean? = null
        ///showMenuMesgCent
        @SerializedName("showMenuMesgCent")
        var showMenuMesgCent: Boolean? = null
        ///showMenuSurveys
        @SerializedName("showMenuSurveys")
        var showMenuSurveys: Boolean? = null
        ///showMenuFAQ
        @SerializedName("showMenuFAQ")
        var showMenuFAQ: Boolean? = null
        ///showMenuLogout
        @SerializedName("showMenuLogout")
        var showMenuLogout: Boolean? = null
        ///show Whether Surveys to be displayed In App or not
        @SerializedName("showSurveysInApp")
        var showSurveysInApp: Boolean? = null
        ///show WiFi Option or not
        @SerializedName("showWiFiOption")
        var showWiFiOption: Boolean? = null
        ///Should we show help email
        @SerializedName("showHelpEmail")
        var showHelpEmail: Boolean? = null
        ///Show compliance level
        @SerializedName("showComplianceLevel")
        var showComplianceLevel: Boolean? = null
        ///Should we show double coupon
        @SerializedName("showDoubleCoupon")
        var showDoubleCoupon: Boolean? = null
        ///Should we show game
        @SerializedName("showGame")
        var showGame: Boolean? = null
        ///Should we show shop tracker
        @SerializedName("showShopTracker")
        var showShopTracker: Boolean? = null
        ///Should we show manCouponFaceValueLabel
        @SerializedName("showManCouponFaceValue")
        var showManCouponFaceValue: Boolean? = null
        ///Should we show storeCouponFaceValue
        @SerializedName("showStoreCouponFaceValue")
        var showStoreCouponFaceValue: Boolean? = null
        ///Should we show manCouponSource
        @SerializedName("showManCouponSource")
        var showManCouponSource: Boolean? = null
        ///Should we show storeCouponSource
        @SerializedName("showStoreCouponSource")
        var showStoreCouponSource: Boolean? = null
        ///Should we show productUse
        @SerializedName("showProductUse")
        var showProductUse: Boolean? = null
        ///Should we show itemQty
        @SerializedName("showItemQty")
        var showItemQty: Boolean? = null
        ///Should we show CBItemQty
        @SerializedName("showCBItemQty")
        var showCBItemQty: Boolean? = null
        ///Should we show freq shopper switch
        @SerializedName("showFreqShopperSwitch")
        var showFreqShopperSwitch: Boolean? = null
        ///Should we show promotions switch
        @SerializedName("showPromotionsSwitch")
        var showPromotionsSwitch: Boolean? = null
        ///Should show manCoupon section
        @SerializedName("showManCoupon")
        var showManCoupon: Boolean? = null
        ///Should we show storeCoupon section
        @SerializedName("showStoreCoupon")
        var showStoreCoupon: Boolean? = null
        ///Should we show feedback list section
        @SerializedName("showFeedBackList")
        var showFeedBackList: Boolean? = null
        ///Should we show Freq shopper section
        @SerializedName("showFreqShopperList")
        var showFreqShopperList: Boolean? = null
        ///Should we show Promotions section
        @SerializedName("showPromotionsList")
        var showPromotionsList: Boolean? = null
        ///Should we show Shopper Screen section
        @SerializedName("showShopperScreen")
        var showShopperScreen: Boolean? = null
        ///Should we show Payment Method section
        @SerializedName("showPaymentMethod")
        var showPaymentMethod: Boolean? = null
        ///Should we show subPayment Method section
        @SerializedName("showSubPaymentMethod")
        var showSubPaymentMethod: Boolean? = null
        ///Should we show tutorial section
        @SerializedName("showTutorial")
        var showTutorial: Boolean? = null
        ///Should we show Refer To Friend section
        @SerializedName("showReferAFriend")
        var showReferAFriend: Boolean? = null
        ///NCP Trip date placement visibility
        @SerializedName("showTripDateOnPaymentDetails")
        var showTripDatePlacementOnPaymentDetails: Boolean? = null

    }

    /**
     * These codes are compared against candidateStatus, which reads 0 when the key is absent and
     * so matches none of them.
     */
    companion object {

        const val CANDIDATE_STATUS_APPROVED = 9020
        /**
         * Two separate codes share the rejected name, so a rejection check has to test both.
         */
        const val CANDIDATE_STATUS_REJCTED_1 = 9010
        const val CANDIDATE_STATUS_REJCTED_2 = 9011

    }

}
