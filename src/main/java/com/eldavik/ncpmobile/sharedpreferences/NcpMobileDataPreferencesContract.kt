/*
 * Names the main preference store and the keys under which the app keeps its data: the user's
 * account and points, transmit and sync timestamps, server-supplied URLs, and the many show flags
 * that switch screens and menu items on or off. Lookups match the key string exactly, so renaming
 * a constant changes nothing stored, but editing a string value leaves data already saved under
 * the old string unreachable. The two survey sync dates also get shared DateTimeConverter
 * instances here, built from one private date pattern. Those are the only non-constant members,
 * created once when the object is first used.
 */
package com.eldavik.ncpmobile.sharedpreferences

import com.eldavik.ncpmobile.converters.DateTimeConverter

object NcpMobileDataPreferencesContract {
    /**
     * Keys apply only inside the store with this name, so a key that also appears in
     * JoinPreferences or PrefsBackupFile would be a separate entry.
     */
    const val NAME = "NCPMobileData"
    const val KEY_USERNAME = "username"
    const val KEY_TOKEN = "token"
    const val KEY_UUID = "uuid"
    const val KEY_GROUP_ID = "groupId"
    const val KEY_FIRST_NAME = "firstName"
    const val KEY_LAST_NAME = "lastName"
    const val KEY_POINT_BALANCE = "pointbalance"
    const val KEY_POINTS_LAST_UPDATED = "pointslastupdated"
    const val KEY_LAST_CODEBOOK_FETCH_TIME = "lastcodebookfetchTime"
    const val KEY_ENCRYPTED = "encrypted"
    const val KEY_LANGUAGE_SETTING = "languageSetting"
    /**
     * KEY_VERSION and KEY_LAST_INSTALLED_VERSION are separate entries with their own strings.
     */
    const val KEY_VERSION = "version"
    const val KEY_MEMBER_SINCE = "membersince"
    const val KEY_FIRST_TIME_COMPLETE = "firsttimecomplete"
    const val KEY_LAST_INSTALLED_VERSION = "lastInstalledVersion"
    const val KEY_NCP_TUTORIAL_URL = "ncp_tutorial_url"
    const val KEY_LOGGED_IN_SUCCESSFULLY = "loggedinsuccessfully"
    const val KEY_NEED_SLIDE_SHOW = "showvideo"
    const val KEY_NEEDS_REDOWNLOAD = "needsredownload"
    /**
     * Each transmit outcome is stored twice, once as a date and once in milliseconds. The millis
     * suffixes differ ("millis" here, "inmillis" for the unsuccessful pair), so always use the
     * constants rather than building key names.
     */
    const val KEY_LAST_SUCCESSFUL_TRANSMIT_DATE = "lastsuccessfultransmitdate"
    const val KEY_LAST_SUCCESSFUL_TRANSMIT_DATE_MILLIS = "lastsuccessfultransmitdatemillis"
    const val KEY_CANDIDATE_STATUS = "candidateStatus"
    const val KEY_LAST_UNSUCCESSFUL_TRANSMIT_DATE = "lastunsuccessfultransmitdate"
    const val KEY_LAST_UNSUCCESSFUL_TRANSMIT_DATE_IN_MILLIS = "lastunsuccessfultransmitdateinmillis"
    const val KEY_LAST_PROMPT_DATE = "lastpromptdate"
    const val KEY_HELPDESK_EMAIL = "helpdesk_email"
    const val KEY_AMAZON_REKOGNTION_KEY = "amazonRekogntionKey"
    const val KEY_AMAZON_REKOGNTION_PRIVATE_KEY = "amazonRekogntionPrivateKey"
    const val KEY_MOB_DF_RWD_URL = "mobDfRwdURL"
    const val KEY_MOB_CND_RWD_URL = "mobCndRwdURL"
    const val KEY_MOB_SHW_RCPT = "mobShwRcpt"
    const val KEY_MOB_RCPT_DEFAULT_STATUS = "mobRcptDefaultStatus"
    const val KEY_REWARDS_URL = "aztecRewardURL"
    const val KEY_RECEIPT_API_URL = "receiptApiUrl"
    const val KEY_STORE_LIST_FETCH_TIME = "storelistfetchtime"
    const val KEY_VERSION_FOR_STORE_LIST_CHECK = "versionForStoreListCheck"
    const val KEY_DID_REVIEW = "didReview"
    const val KEY_REVIEW_INTERVAL = "review_interval"
    const val KEY_PANELIST_SCREEN_INFO = "panelist_screen_info"
    const val KEY_LANDING_SCREEN_INFO = "landing_screen_info"
    const val KEY_PANELIST_ID = "panelistId"
    const val KEY_SHOW_TUTORIAL = "showTutorial"
    const val KEY_TUTORIAL_STATUS = "tutorial_status"
    const val KEY_POST_TRIP_INFO = "postTripInfo"
    const val KEY_CONFIG_LIST_FETCH_TIME = "configlistfetchtime"
    const val KEY_SHOW_REFER_A_FRIEND = "showReferAFriend"

    /**
     * The referral group keeps its screen info, code, running total and pending emails under
     * separate keys.
     */
    const val KEY_REFERRAL_SCREEN_INFO = "referral_screen_info"
    const val KEY_REFERRAL_CODE = "referral_code"
    const val KEY_REFERRAL_TOTAL = "referral_total"
    const val KEY_EMAILS_TO_REFER = "refer_a_friend_emails_to_refer_on_next_transmit"
    const val KEY_PANELIST_PICK_N_WIN_SCREEN_INFO = "pan_pick_n_win_screen_info"
    const val KEY_API_RETRY_COUNTER = "api_retry_counter"

    const val KEY_IS_GIFT_CARD_ELIGIBLE = "isGiftCardEligible"

    /**
     * The pattern has the literal text %20 between date and time where
     * PrefsBackupFilePreferencesContract's lockout pattern has a space. It is private, so only the
     * two converters below use it.
     */
    private const val DATE_FORMAT_1 = "yyyy-MM-dd%20HH:mm:ss"

    /**
     * Both survey converters share DATE_FORMAT_1, so changing the pattern changes how both sync
     * dates are read and written. Text already stored would then still follow the old pattern.
     */
    val LAST_SURVEY_SYNCED_DATE_CONVERTER = DateTimeConverter(DATE_FORMAT_1)
    const val KEY_LAST_SURVEY_SYNCED_DATE = "lastsurveysynceddate"

    val LAST_SURVEY_TRIGGERS_SYNCED_DATE_CONVERTER = DateTimeConverter(DATE_FORMAT_1)
    const val KEY_LAST_SURVEY_TRIGGERS_SYNCED_DATE = "lastsurveytriggerssynceddate"

    const val KEY_SHOW_BUILT_IN_SURVEYS = "showBuiltInSurveys"
    const val KEY_SHOP_TRACKER_GUID = "shopTrackerGuid"
    const val KEY_SHOW_PAYMENT_METHOD = "showPaymentMethod"
    const val KEY_USER_LOGIN_EMAIL = "user_login_email"
    const val KEY_NLS_URL = "nlsUrl"
    const val KEY_NLS_TOKEN = "nlsToken"
    const val KEY_NLS_TIMEOUT = "nlsTimeout"
    const val KEY_NLS_DC = "nlsDc"
    const val KEY_NLS_USERNAME = "nlsUsername"
    const val KEY_PANELIST_PHOTO_FILE_NAME = "panelist_photo_file_name"
    const val KEY_CUSTOM_FIRST_NAME = "custom_first_name"
    const val KEY_AUTOCONTINUE_TIME = "autocontinue_time"

    /**
     * The show* keys here and below hold on/off switches, and each string is a separate entry even
     * where two sound alike (showItemQty and showCBItemQty).
     */
    const val KEY_SHOW_CB_OPTION = "showCBOption"
    const val KEY_SHOW_DOUBLE_COUPON = "showDoubleCoupon"
    const val KEY_SHOW_CB_ITEM_QTY = "showCBItemQty"
    const val KEY_SHOW_GAME = "showGame"
    const val KEY_MAX_COMPLIANCE_LEVEL = "MaxComplianceLevel"
    const val KEY_SHOW_COMPLIANCE_LEVEL = "showComplianceLevel"

    const val KEY_CANDIDATE_RELOGIN_INFO = "candidateReloginInfo"
    const val KEY_SHOW_CONTACT_US = "showContactUs"
    const val KEY_SHOW_MENU_REWARDS = "showMenuRewards"
    const val KEY_SHOW_MENU_TAKE_SURVEYS = "showMenuTakeSurveys"
    const val KEY_SHOW_MENU_MY_ACCOUNT = "showMenuMyAccount"
    const val KEY_SHOW_MENU_MESSAGE_CENTER = "showMenuMessageCenter"
    const val KEY_SHOW_MENU_FAQ = "showMenuFaq"
    const val KEY_SHOW_MENU_LOGOUT = "showMenuLogout"
    /**
     * The stored string must stay exactly as written here, or values saved under it will no longer
     * be found.
     */
    const val KEY_DISCLAIMER_ACCEPTED = "disclaimeraccpeted"
    const val KEY_SOFT_SCREEN_INFO = "soft_screen_info"
    const val KEY_CAMERA_PERMISSION_STATUS = "cameraPermissionStatus"
    const val KEY_OLD_STORE_INFO = "old_store_info"
    const val KEY_OLD_SHOPPER_INFO = "old_shopper_info"
    const val KEY_SHOW_STORE_COUPON = "showStoreCoupon"
    const val KEY_SHOW_MAN_COUPON = "showManCoupon"
    const val KEY_SHOW_HELP_EMAIL = "showHelpEmail"
    const val KEY_HELP_EMAIL = "helpEmail"
    const val KEY_HELP_EMAIL_SUBJECT = "helpEmailSubject"
    const val KEY_HELP_EMAIL_BODY = "helpEmailBody"
    const val KEY_SHOW_ITEM_QTY = "showItemQty"
    const val KEY_SHOW_PRODUCT_USE = "showProductUse"
    const val KEY_SHOW_FREQ_SHOPPER_LIST = "showFreqShopperList"
    const val KEY_SHOW_SHOPPER_SCREEN = "showShopperScreen"
    const val KEY_SHOW_SHOP_TRACKER = "showShopTracker"
    const val KEY_SHOW_SURVEYS_IN_APP = "showSurveysInApp"
    const val KEY_SHOW_FREQ_SHOPPER_SWITCH = "showFreqShopperSwitch"
    const val KEY_SHOW_STORE_COUPON_SOURCE = "showStoreCouponSource"
    const val KEY_SHOW_STORE_COUPON_FACE_VALUE = "showStoreCouponFaceValue"
    const val KEY_SHOW_MAN_COUPON_SOURCE = "showManCouponSource"
    const val KEY_SHOW_MAN_COUPON_FACE_VALUE = "showManCouponFaceValue"
    /**
     * Keys are compared case-sensitively, so "FaqURL" and "faqurl" are two independent entries.
     */
    const val KEY_FAQ_URL = "FaqURL"
    const val KEY_FAQ_PAGE_URL = "faqurl"
    const val KEY_SURVEY_BASE_URL = "surveyBaseURL"
    const val KEY_SHOW_FEED_BACK_LIST = "showFeedBackList"
    const val KEY_PANELIST_STATUS_URL = "panelistStatusURL"
    /**
     * Only the allowed tries and the lockout length live here. The lockout moment is kept in the
     * PrefsBackupFile store under KEY_LOCKOUT_DATE_TIME.
     */
    const val KEY_REDEEM_2FA_TRIES = "Redeem2FATries"
    const val KEY_REDEEM_2FA_LOCKOUT_MINUTES = "Redeem2FALockoutMinutes"
    const val KEY_CURRENT_TRIP_XML_ID = "currentTripXmlId"
    const val KEY_PRIVACY_URL = "privacyURL"
    const val KEY_SHOW_PROMOTIONS_LIST = "showPromotionsList"
    const val KEY_SHOW_PROMOTIONS_SWITCH = "showPromotionsSwitch"
    const val KEY_SHOW_WIFI_OPTION = "showWiFiOption"
    const val KEY_DISCLAIMER_URL = "disclaimerURL"
    const val KEY_SHOW_SUB_PAYMENT_METHOD = "showSubPaymentMethod"
    const val KEY_IS_CANDIDATE_SURVEY_URL_NATIVE = "IsCandidateSurveyURLNative"
    /**
     * The Config* keys use a capitalized style unlike most of the others, so their strings must be
     * matched case for case.
     */
    const val KEY_CONFIG_CONFIG_ID = "ConfigConfigId"
    const val KEY_CONFIG_NCP_PANEL_WEBSITE = "ConfigNcpPanelWebsite"
    const val KEY_CONFIG_NCP_FACEBOOK_URL = "ConfigNcpFactbookUrl"
    const val KEY_CONFIG_NCP_RECRUITING_URL = "ConfigNcpRecruitingUrl"
    const val KEY_CONFIG_SCANNING_TIME_OUT = "ConfigScanningTimeOut"
    const val KEY_CONFIG_PANELIST_WEBSITE_URL = "ConfigPanelistWebsiteUrl"
    const val KEY_CONFIG_PANELIST_SUPPORT_CENTER_PHONE = "ConfigPanelistSupportCenterPhone"
    /**
     * The initial and editable scanned-item info are kept as two entries, so one can change while
     * the other stays as first recorded.
     */
    const val KEY_CURRENT_INITIAL_SCANNED_ITEM_INFO = "currentInitialScannedItemInfo"
    const val KEY_CURRENT_EDITABLE_SCANNED_ITEM_INFO = "currentEditableScannedItemInfo"
    const val KEY_CONFIG_MAX_WEB_TRIGGER_POPUP_SURVEYS = "ConfigMaxWebTriggerPopupSurveys"
    const val KEY_SHOW_TRIP_DATE_PLACEMENT_ON_PAYMENT_DETAILS = "showTripDateOnPaymentDetails"
    const val KEY_RECRUITMENT_URL = "RecruitmentURL"
}
