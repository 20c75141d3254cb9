/*
 * Returns the display order of payment-detail items for the current build variant by choosing one
 * of two fixed lists that a static initializer fills once.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.models.configuration.BuildVariant;
import com.eldavik.ncpmobile.models.configuration.UIConfigurableItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetPaymentDetailsOrderInteractor {

    /**
     * Both lists hold the same seven items. They differ only in that CANADA_LIST puts
     * PAYMENT_FREQUENT_SHOPPER_LIST fourth and PAYMENT_PRODUCT_USAGE fifth, the reverse of
     * MOBILE_LIST.
     */
    private static final List<UIConfigurableItem> MOBILE_LIST = new ArrayList<>();
    private static final List<UIConfigurableItem> CANADA_LIST;
    private final GetBuildVariantInteractor getBuildVariantInteractor;

    static {
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_TOTAL_SPENT);
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_FREQUENT_SHOPPER_CARD);
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_DOUBLE_COUPONS);
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_PRODUCT_USAGE);
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_FREQUENT_SHOPPER_LIST);
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_PAYMENT_METHOD);
        MOBILE_LIST.add(UIConfigurableItem.PAYMENT_SUB_PAYMENT_METHOD);
        // CANADA_LIST is final and has no initializer, so it must be assigned here before any
        // element is added.
        CANADA_LIST = new ArrayList<>();
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_TOTAL_SPENT);
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_FREQUENT_SHOPPER_CARD);
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_DOUBLE_COUPONS);
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_FREQUENT_SHOPPER_LIST);
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_PRODUCT_USAGE);
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_PAYMENT_METHOD);
        CANADA_LIST.add(UIConfigurableItem.PAYMENT_SUB_PAYMENT_METHOD);
    }

    @Inject
    public GetPaymentDetailsOrderInteractor(GetBuildVariantInteractor getBuildVariantInteractor) {
        this.getBuildVariantInteractor = getBuildVariantInteractor;
    }

    public List<UIConfigurableItem> get() {
        // The variant is read on each call, so the result follows whatever
        // GetBuildVariantInteractor reports at that moment.
        final BuildVariant buildVariant = getBuildVariantInteractor.get();
        List<UIConfigurableItem> panelistSupportItems;
        switch (buildVariant) {
            case NCP_MOBILE:
                // Callers receive the shared static list itself, not a copy, and must treat it as
                // read-only, because a change would persist into every later call for that
                // variant.
                panelistSupportItems = MOBILE_LIST;
                break;
            case CANADA_HOMESCAN:
                panelistSupportItems = CANADA_LIST;
                break;
            default:
                // Variants other than the two handled throw IllegalStateException naming the
                // variant.
                throw new IllegalStateException("Unknown build variant: " + buildVariant);
        }
        return panelistSupportItems;
    }
}
