/*
 * Supplies the NCP mobile build's answers to ConfigSettings: the build variant, the web-services
 * base URL, the display order of payment-detail and item-detail fields, the default product-use
 * choices and a default support phone number. Each of the three list getters builds its list on
 * first call, using double-brace initialisation, and caches it in a static field. After that,
 * every instance and every call gets the same list object.
 */
package com.eldavik.ncpmobile.utilities.settings;

import android.content.Context;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;

import java.util.ArrayList;
import java.util.List;

/**
 * Customizable settings for the NCP mobile build.
 */
public class NCPSettings implements ConfigSettings {

  @Override
  public BuildVariant getBuildVariant() {
    return BuildVariant.NCP_MOBILE;
  }

  // the same endpoint is used whether or not a test endpoint is requested
  @Override
  public String getConditionalBaseWebServicesURL(boolean USE_TEST_ENDPOINT) {
    // The ncp.backend.url system property overrides the built-in URL when it is set. The boolean
    // argument is ignored.
    return System.getProperty("ncp.backend.url", "https://mobile-api.example/aztec-ws/");
  }

  // order of the payment details items
  private static List<ConfigAuthority.UIConfigurableItem> mPaymentDetailsItems = null;

  @Override
  public List<ConfigAuthority.UIConfigurableItem> getPaymentDetailsOrder() {
    // Because the cached list is shared, any change a caller makes to it is seen by every later
    // caller. The order of the add calls is the display order.
    if (mPaymentDetailsItems == null) {
      mPaymentDetailsItems = new ArrayList<ConfigAuthority.UIConfigurableItem>() {
        {
          add(ConfigAuthority.UIConfigurableItem.Payment_TotalSpent);
          add(ConfigAuthority.UIConfigurableItem.Payment_FrequentShopperCard);
          add(ConfigAuthority.UIConfigurableItem.Payment_DoubleCoupons);
          add(ConfigAuthority.UIConfigurableItem.Payment_ProductUsage);
          add(ConfigAuthority.UIConfigurableItem.Payment_FrequentShopperList);
          add(ConfigAuthority.UIConfigurableItem.Payment_PaymentMethod);
          add(ConfigAuthority.UIConfigurableItem.Payment_SubPaymentMethod);
        }
      };
    }
    return mPaymentDetailsItems;
  }

  // order of the item detail elements
  private static List<ConfigAuthority.UIConfigurableItem> mItemDetailsItems = null;

  @Override
  public List<ConfigAuthority.UIConfigurableItem> getItemDetailsOrder() {
    // Cached and shared in the same way as the payment-details order; the order of the adds sets
    // the order of the item detail elements.
    if (mItemDetailsItems == null) {
      mItemDetailsItems = new ArrayList<ConfigAuthority.UIConfigurableItem>() {
        {
          add(ConfigAuthority.UIConfigurableItem.ItemDetail_Barcode);
          add(ConfigAuthority.UIConfigurableItem.ItemDetail_Price);
          add(ConfigAuthority.UIConfigurableItem.ItemDetail_Quantity);
          add(ConfigAuthority.UIConfigurableItem.ItemDetail_Promotion);
          add(ConfigAuthority.UIConfigurableItem.ItemDetail_Codebook);
          add(ConfigAuthority.UIConfigurableItem.ItemDetail_PromotionList);
        }
      };
    }
    return mItemDetailsItems;
  }

  // default 'product use' choices
  private static List<ProductUseItem> mProductUseItems = null;

  @Override
  public List<ProductUseItem> getDefaultProductUseOrder(final Context context) {

    // The labels are resolved from the context passed on the first call only. Later calls ignore
    // their context, so the text keeps the language that was in effect the first time.
    if (mProductUseItems == null) {
      mProductUseItems = new ArrayList<ProductUseItem>() {
        {
          add(new ProductUseItem("atHome", context.getString(R.string.AtHome)));
          add(new ProductUseItem("outHome", context.getString(R.string.PriorToGettingHome)));
        }
      };
    }
    return mProductUseItems;
  }

  // default telephone number for panelist support
  @Override
  public String getPanelistSupportPhoneDefault() {
    // A fixed fallback number, returned for every call.
    return "1800 000 000";
  }

}
