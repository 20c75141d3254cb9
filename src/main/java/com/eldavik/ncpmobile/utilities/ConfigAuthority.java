package com.eldavik.ncpmobile.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.settings.NCPSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration of the older app version: the options the server sends (kept in the
 * "NCPMobileData" preferences under their server keys), the options fixed by the build, and the
 * build settings of {@link NCPSettings}.
 */
public class ConfigAuthority {

    /** Options the server sends in boolOptions; each is stored under its key. */
    public enum ConfigBoolType {
        ShowShopperScreen("showShopperScreen"),
        ShowFrequentShopperCard("showFreqShopperSwitch"),
        ShowFrequentShopperCardList("showFreqShopperList"),
        ShowDoubleCoupon("showDoubleCoupon"),
        ShowProductUse("showProductUse"),
        ShowPaymentMethod("showPaymentMethod"),
        ShowSubPaymentMethod("showSubPaymentMethod"),
        ShowPromotions("showPromotionsSwitch"),
        ShowPromotionsList("showPromotionsList"),
        ShowCodeBookItemQty("showCBItemQty"),
        ShowManufacturerCouponFaceValue("showManCouponFaceValue"),
        ShowManufacturerCouponSource("showManCouponSource"),
        ShowStoreCouponFaceValue("showStoreCouponFaceValue"),
        ShowStoreCouponSource("showStoreCouponSource");

        private final String key;

        ConfigBoolType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** Texts the server sends in textOptions; each is stored under its key. */
    public enum ConfigUIStringType {
        HelpEmail("helpEmail"),
        HelpEmailSubject("helpEmailSubject"),
        HelpEmailBody("helpEmailBody");

        private final String key;

        ConfigUIStringType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** Options fixed by the build. */
    public enum StaticBoolType {
        UsesNSDO2,
        UsesCodeBook
    }

    /** Rows of the payment details and item details screens, in the order the build shows them. */
    public enum UIConfigurableItem {
        Payment_TotalSpent(R.id.loTotalSpent),
        Payment_FrequentShopperCard(R.id.loFrequentShopperCard),
        Payment_FrequentShopperList(R.id.loFrequentShopperList),
        Payment_DoubleCoupons(R.id.loDoubleCoupons),
        Payment_ProductUsage(R.id.loProductUsage),
        Payment_PaymentMethod(R.id.loPaymentMethod),
        Payment_SubPaymentMethod(R.id.loSubPaymentMethod),
        ItemDetail_Barcode(R.id.loBarcode),
        ItemDetail_Price(R.id.loItemDetailPrice),
        ItemDetail_Quantity(R.id.loItemQuantity),
        ItemDetail_Codebook(R.id.loCodebookSelection),
        ItemDetail_Promotion(R.id.loItemPromotion),
        ItemDetail_PromotionList(R.id.lvPromoTypeList);

        private final int resourceId;

        UIConfigurableItem(int resourceId) {
            this.resourceId = resourceId;
        }

        /** Id of the row (a child of ConfigurableRelativeLayout) that shows this item. */
        public int getResourceId() {
            return resourceId;
        }
    }

    private static ConfigAuthority instance;

    private final Context context;
    private final SharedPreferences settings;
    private final ConfigSettings configSettings = new NCPSettings();
    private final Map<ConfigBoolType, Boolean> configSettingsMap = new HashMap<>();

    private ConfigAuthority(Context context) {
        this.context = context.getApplicationContext();
        settings = this.context.getSharedPreferences("NCPMobileData", Context.MODE_PRIVATE);
        buildConfigSettingsMap();
    }

    public static synchronized ConfigAuthority getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigAuthority(context);
        }
        return instance;
    }

    /**
     * Reads the server options again from the preferences; call after they were saved. An option
     * never stored is off.
     */
    public synchronized void buildConfigSettingsMap() {
        for (ConfigBoolType type : ConfigBoolType.values()) {
            configSettingsMap.put(type, settings.getBoolean(type.getKey(), false));
        }
    }

    public synchronized boolean getOption(ConfigBoolType type) {
        Boolean value = configSettingsMap.get(type);
        return value != null && value;
    }

    public boolean getOption(StaticBoolType type) {
        switch (type) {
            case UsesNSDO2:
                return context.getResources().getBoolean(R.bool.uses_nsd02);
            case UsesCodeBook:
            default:
                return true;
        }
    }

    /** A stored text option, e.g. "disclaimerURL"; "" when none is stored. */
    public String getOption(String key) {
        return settings.getString(key, "");
    }

    public void setOption(String key, String value) {
        settings.edit().putString(key, value).apply();
    }

    public ConfigSettings.BuildVariant getBuildVariant() {
        return configSettings.getBuildVariant();
    }

    public String getBaseWebServicesURL() {
        return configSettings.getConditionalBaseWebServicesURL(false);
    }

    public String getPanelistSupportPhoneDefault() {
        return configSettings.getPanelistSupportPhoneDefault();
    }

    public List<ProductUseItem> getDefaultProductUseOrder(Context context) {
        return configSettings.getDefaultProductUseOrder(context);
    }

    public List<UIConfigurableItem> getPaymentDetailsOrder() {
        return configSettings.getPaymentDetailsOrder();
    }

    public List<UIConfigurableItem> getItemDetailsOrder() {
        return configSettings.getItemDetailsOrder();
    }

    /** The device as shown to support, e.g. "Samsung SM-G960F". */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
