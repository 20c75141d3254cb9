package com.eldavik.ncpmobile.interfaces;

import android.content.Context;

import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;

import java.util.List;

/**
 * The settings that differ between builds of the older app version (see utilities.settings).
 */
public interface ConfigSettings {

    /** The builds; the current app names them models.configuration.BuildVariant. */
    enum BuildVariant {
        CANADA_HOMESCAN, NCP_MOBILE
    }

    BuildVariant getBuildVariant();

    String getConditionalBaseWebServicesURL(boolean USE_TEST_ENDPOINT);

    List<ConfigAuthority.UIConfigurableItem> getPaymentDetailsOrder();

    List<ConfigAuthority.UIConfigurableItem> getItemDetailsOrder();

    List<ProductUseItem> getDefaultProductUseOrder(Context context);

    String getPanelistSupportPhoneDefault();
}
