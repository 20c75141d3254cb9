/*
 * Resolves the receipt service URL. A value stored under receiptApiUrl in the NCPMobileData
 * preferences wins; only when it is missing does the code fall back to the conditional base
 * web-services URL, chosen by the production flag.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class GetReceiptServiceUrlInteractor {

    private final SharedPreferences sharedPreferences;
    private final GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor;
    private final IsProductionInteractor isProductionInteractor;

    @Inject
    public GetReceiptServiceUrlInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences,
                                          GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor,
                                          IsProductionInteractor isProductionInteractor)
    {
        this.sharedPreferences = sharedPreferences;
        this.getConditionalBaseWebServicesUrlInteractor = getConditionalBaseWebServicesUrlInteractor;
        this.isProductionInteractor = isProductionInteractor;
    }

    public String get() {
        String receiptServiceUrl = sharedPreferences.getString("receiptApiUrl", null);
        // Only null triggers the fallback, so a stored empty string is returned unchanged.
        if (receiptServiceUrl == null)
        {
            // The production flag is read each time the fallback runs and is never cached here.
            receiptServiceUrl = getConditionalBaseWebServicesUrlInteractor.get(isProductionInteractor.get());
        }

        return receiptServiceUrl;
    }
}
