/*
 * Persists a server-supplied ConfigurationInfo into the "NCPMobileData" shared preferences and
 * pushes a subset of it into the receipt-capture RCConfiguration. save first queues scalar values,
 * then the boolean options through PutOrDeleteValueInPreferencesAction, then the text options, all
 * on one editor that is committed once at the end, so every key from those three stages is written
 * together. The two Rekognition keys are stored AES-encrypted with the locally obtained password
 * but handed to RCConfiguration as given. Finally, when screen settings are present, items are
 * grouped by ScreenType and each group is stored through SetScreenItemsInPrefsInteractor, after
 * two types are reset to empty.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.actions.PutOrDeleteValueInPreferencesAction;
import com.eldavik.ncpmobile.interactors.GetUniqueScreenItemsInteractor;
import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.eldavik.ncpmobile.models.ScreenItem;
import com.eldavik.ncpmobile.models.ScreenType;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class SaveUserConfiguationInteractor {

    /**
     * The store every key written by save ends up in; injected under the "NCPMobileData" name so
     * it matches the preferences other interactors read these keys from.
     */
    private final SharedPreferences ncpMobiledDataPreferences;
    /**
     * Receipt-capture SDK configuration object that save mutates in place; changes made here are
     * not written to preferences.
     */
    private final RCConfiguration rcConfiguration;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final EncryptAesStringAction encryptAesStringAction;
    private final PutOrDeleteValueInPreferencesAction putOrDeleteValueInPreferencesAction;
    private final GetUniqueScreenItemsInteractor getUniqueScreenItemsInteractor;
    private final SetScreenItemsInPrefsInteractor setScreenItemsInPrefsInteractor;
    /**
     * Supplies the password used to encrypt the two Rekognition keys before they are stored; its
     * get is called once per key.
     */
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;

    /**
     * Dependencies are only stored; no preference or SDK state is touched until save is called.
     */
    @Inject
    public SaveUserConfiguationInteractor(
            @Named("NCPMobileData") SharedPreferences ncpMobiledDataPreferences,
            RCConfiguration rcConfiguration,
            GetUsernameInteractor getUsernameInteractor,
            GetAuthTokenInteractor getAuthTokenInteractor,
            EncryptAesStringAction encryptAesStringAction,
            PutOrDeleteValueInPreferencesAction putOrDeleteValueInPreferencesAction,
            GetUniqueScreenItemsInteractor getUniqueScreenItemsInteractor,
            SetScreenItemsInPrefsInteractor setScreenItemsInPrefsInteractor,
            GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
        this.ncpMobiledDataPreferences = ncpMobiledDataPreferences;
        this.rcConfiguration = rcConfiguration;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.encryptAesStringAction = encryptAesStringAction;
        this.putOrDeleteValueInPreferencesAction = putOrDeleteValueInPreferencesAction;
        this.getUniqueScreenItemsInteractor = getUniqueScreenItemsInteractor;
        this.setScreenItemsInPrefsInteractor = setScreenItemsInPrefsInteractor;
        this.getEncryptionPasswordLocalInteractor = getEncryptionPasswordLocalInteractor;
    }

    /**
     * Writes everything through one editor created here; nothing reaches preferences until the
     * commit at the end of the third stage, so a failure during the earlier stages leaves the
     * stored values unchanged.
     */
    public void save(ConfigurationInfo configurationInfo) {
        SharedPreferences.Editor editor = ncpMobiledDataPreferences.edit();
        // Key strings do not always mirror the getter names, for example getNcpFacebookUrl goes to
        // "ConfigNcpFactbookUrl" and getNcpAndroidVersion to "version", so code reading these
        // values must use the keys exactly as written here.
        editor.putInt("ConfigConfigId", configurationInfo.getConfigurationId())
                .putString("ConfigPanelistSupportCenterPhone", configurationInfo.getPanelistSupportCenterPhone())
                .putInt("ConfigScanningTimeOut", configurationInfo.getScanningTimeout())
                .putInt("MaxComplianceLevel", configurationInfo.getMaxComplianceLevel())
                .putInt("Redeem2FATries", configurationInfo.getTwoFATries())
                .putInt("Redeem2FALockoutMinutes", configurationInfo.getTwoFALockTime())
                .putInt("ConfigMaxWebTriggerPopupSurveys", configurationInfo.getMaxWebTriggerPopupSurveys())
                .putString("RecruitmentURL", configurationInfo.getRecruitmentURL())
                .putString("ConfigPanelistWebsiteUrl", configurationInfo.getPanelistWebsiteUrl())
                .putString("ConfigNcpPanelWebsite", configurationInfo.getNcpPanelWebsite())
                .putString("ConfigNcpFactbookUrl", configurationInfo.getNcpFacebookUrl())
                .putString("ConfigNcpRecruitingUrl", configurationInfo.getNcpRecruitingUrl())
                .putString("FaqURL", configurationInfo.getNcpFaqUrl())
                .putString("version", configurationInfo.getNcpAndroidVersion())
                .putBoolean("isGiftCardEligible", configurationInfo.isGiftCardEligible())
                .putBoolean("IsCandidateSurveyURLNative", configurationInfo.isUrlNative())
                .putString("surveyBaseURL", configurationInfo.getSurveyBaseURL())
                .putString("mobCndRwdURL", configurationInfo.getMobCndRwdURL())
                .putString("mobDfRwdURL", configurationInfo.getMobDfRwdURL())
                .putString("nlsDc", configurationInfo.getNlsDc())
                .putString("nlsToken", configurationInfo.getNlsToken())
                .putString("nlsUsername", configurationInfo.getNlsUsername())
                .putString("nlsUrl", configurationInfo.getNlsUrl())
                .putInt("nlsTimeout", configurationInfo.getNlsWebApiTimeout())
                .putString("privacyURL", configurationInfo.getPrivacyURL())
                .putString("disclaimerURL", configurationInfo.getDisclaimerURL())
                .putString("panelistStatusURL",configurationInfo.getPanelistStatusURL())
                .putString("receiptApiUrl", configurationInfo.getReceiptApiUrl())
                .putBoolean("mobShwRcpt", configurationInfo.getMobShwRcpt())
                .putString("mobRcptDefaultStatus", configurationInfo.getMobRcptDefaultStatus())
                .putString("amazonRekogntionKey", encryptAesStringAction.encrypt(configurationInfo.getAmazonRekogntionKey(),getEncryptionPasswordLocalInteractor.get()))
                .putString("amazonRekogntionPrivateKey", encryptAesStringAction.encrypt(configurationInfo.getAmazonRekogntionPrivateKey(),getEncryptionPasswordLocalInteractor.get()))
                .putInt("candidateStatus", configurationInfo.getCandidateStatus())
                .putString("panelistId", configurationInfo.getPanelistId())
                .putString("aztecRewardURL", configurationInfo.getAztecRewardURL())
                .putString("ncp_tutorial_url", configurationInfo.getNcpTutorialURL())
                .putInt("autocontinue_time", configurationInfo.getAutoContinueTime());

        // Each boolean option goes through the shared editor, so whatever putOrDelete records is
        // included in the single commit below; getBoolOptions is called again for every key and
        // the same method handles all of them.
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showStoreCoupon", configurationInfo.getBoolOptions().getShowStoreCoupon());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showStoreCouponFaceValue", configurationInfo.getBoolOptions().getShowStoreCouponFaceValue());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showStoreCouponSource", configurationInfo.getBoolOptions().getShowStoreCouponSource());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showManCoupon", configurationInfo.getBoolOptions().getShowManCoupon());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showManCouponFaceValue", configurationInfo.getBoolOptions().getShowManCouponFaceValue());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showManCouponSource", configurationInfo.getBoolOptions().getShowManCouponSource());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showDoubleCoupon", configurationInfo.getBoolOptions().getShowDoubleCoupon());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showPaymentMethod", configurationInfo.getBoolOptions().getShowPaymentMethod());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showSubPaymentMethod", configurationInfo.getBoolOptions().getShowSubPaymentMethod());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showProductUse", configurationInfo.getBoolOptions().getShowProductUse());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showPromotionsSwitch", configurationInfo.getBoolOptions().getShowPromotionsSwitch());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showPromotionsList", configurationInfo.getBoolOptions().getShowPromotionsList());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showFreqShopperSwitch", configurationInfo.getBoolOptions().getShowFreqShopperSwitch());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showFreqShopperList", configurationInfo.getBoolOptions().getShowFreqShopperList());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showHelpEmail", configurationInfo.getBoolOptions().getShowHelpEmail());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showSurveysInApp", configurationInfo.getBoolOptions().getShowSurveysInApp());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showCBItemQty", configurationInfo.getBoolOptions().getShowCBItemQty());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showItemQty", configurationInfo.getBoolOptions().getShowItemQty());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showCBOption", configurationInfo.getBoolOptions().getShowCBOption());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showGame", configurationInfo.getBoolOptions().getShowGame());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showComplianceLevel", configurationInfo.getBoolOptions().getShowComplianceLevel());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showBuiltInSurveys", configurationInfo.getBoolOptions().getShowBuiltInSurveys());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showContactUs", configurationInfo.getBoolOptions().getShowContactUs());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showWiFiOption", configurationInfo.getBoolOptions().getShowWiFiOption());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showFeedBackList", configurationInfo.getBoolOptions().getShowFeedBackList());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showShopperScreen", configurationInfo.getBoolOptions().getShowShopperScreen());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showShopTracker", configurationInfo.getBoolOptions().getShowShopTracker());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showMenuLogout", configurationInfo.getBoolOptions().getShowMenuLogout());
        // Here too the key and getter differ: getShowMenuMesgCent feeds "showMenuMessageCenter",
        // getShowMenuAccount feeds "showMenuMyAccount", and a few lines below getShowMenuSurveys
        // feeds "showMenuTakeSurveys".
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showMenuMessageCenter", configurationInfo.getBoolOptions().getShowMenuMesgCent());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showMenuMyAccount", configurationInfo.getBoolOptions().getShowMenuAccount());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showReferAFriend", configurationInfo.getBoolOptions().getShowReferAFriend());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showMenuTakeSurveys", configurationInfo.getBoolOptions().getShowMenuSurveys());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showMenuRewards", configurationInfo.getBoolOptions().getShowMenuRewards());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showMenuFaq", configurationInfo.getBoolOptions().getShowMenuFAQ());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showTripDateOnPaymentDetails", configurationInfo.getBoolOptions().getShowTripDatePlacementOnPaymentDetails());
        putOrDeleteValueInPreferencesAction.putOrDelete(editor, "showTutorial", configurationInfo.getBoolOptions().getShowTutorial());

        // The text options and review interval are the last edits queued, and commit then writes
        // every edit from all three stages synchronously on the calling thread.
        editor.putString("helpEmailBody", configurationInfo.getTextOptions().getHelpEmailBody())
                .putString("helpEmailSubject", configurationInfo.getTextOptions().getHelpEmailSubject())
                .putString("helpEmail", configurationInfo.getTextOptions().getHelpEmail())
                .putInt("review_interval", configurationInfo.getReviewInterval())
                .commit();

        // From here on only the in-memory SDK configuration changes; these steps run after the
        // commit, so the preferences already hold the new values by the time the SDK is updated.
        rcConfiguration.setApiEndpoint(configurationInfo.getReceiptApiUrl());
        // blockingFirst waits on the calling thread until the username source emits its first
        // value, and orNull turns an absent username into a null panelist id.
        rcConfiguration.setPanelistId(getUsernameInteractor.get().blockingFirst().orNull());
        // The token comes from the auth interactor rather than from configurationInfo, so it
        // reflects whatever token that interactor currently reports.
        rcConfiguration.setToken(getAuthTokenInteractor.get());
        // The SDK receives the plain key values, while the preferences copy above holds only the
        // encrypted form.
        rcConfiguration.setAmazonRekogntionKey(configurationInfo.getAmazonRekogntionKey());
        rcConfiguration.setAmazonRekogntionPrivateKey(configurationInfo.getAmazonRekogntionPrivateKey());

        //save screen settings
        if (configurationInfo.getScreen_settings() != null) {
            // getUniqueScreenItemsInteractor groups the settings by ScreenType, and each key of
            // the returned map is stored as a separate group below.
            HashMap<ScreenType, ArrayList<ScreenItem>> screenMap = getUniqueScreenItemsInteractor.getFrom(configurationInfo.getScreen_settings());
            Set<ScreenType> screenTypes = screenMap.keySet();
            // REFERRAL and PICK_N_WIN are cleared first so that a type missing from the new map
            // ends up stored as empty; for example, a map holding only two REFERRAL items leaves
            // PICK_N_WIN empty and REFERRAL with those two items once the loop overwrites it.
            setScreenItemsInPrefsInteractor.set(new ScreenItem[]{}, ScreenType.REFERRAL);
            setScreenItemsInPrefsInteractor.set(new ScreenItem[]{}, ScreenType.PICK_N_WIN);
            // Only types present in the map are written here; types other than the two cleared
            // above are not touched when absent.
            for (ScreenType type : screenTypes) {
                // The array is sized to the list so toArray fills it in place, giving set a plain
                // array with exactly the grouped items in list order.
                ScreenItem[] items = new ScreenItem[screenMap.get(type).size()];
                screenMap.get(type).toArray(items);
                setScreenItemsInPrefsInteractor.set(items, type);
            }
        }

    }
}
