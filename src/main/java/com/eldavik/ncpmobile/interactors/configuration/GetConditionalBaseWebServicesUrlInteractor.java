/*
 * Chooses the base web-services URL. When the "ncp.backend.url" system property is set, its value
 * overrides everything; otherwise the build variant picks a per-variant helper.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.models.configuration.BuildVariant;

import javax.inject.Inject;

public class GetConditionalBaseWebServicesUrlInteractor {

    private final GetBuildVariantInteractor getBuildVariantInteractor;

    @Inject
    public GetConditionalBaseWebServicesUrlInteractor(
            GetBuildVariantInteractor getBuildVariantInteractor) {

        this.getBuildVariantInteractor = getBuildVariantInteractor;
    }

    public String get(boolean productionMode) {
        // With the property set, get(true) and get(false) both return its value, whatever the
        // build variant is.
        if (System.getProperty("ncp.backend.url") != null) return System.getProperty("ncp.backend.url");

        // get the build variant
        BuildVariant buildVariant = getBuildVariantInteractor.get();
        String baseUrl;

        // an IllegalStateException is thrown for any variant not handled here
        switch (buildVariant) {
            case CANADA_HOMESCAN:
                baseUrl = getForCanada(productionMode);
                break;
            case NCP_MOBILE:
                baseUrl = getForMobile(productionMode);
                break;
            default:
                throw new IllegalStateException("Unknown build variant: " + buildVariant);
        }

        return baseUrl;
    }

    /**
     * Returns its fixed URL whatever productionMode holds; getForCanada does the same with an
     * identical string.
     */
    private String getForMobile(boolean productionMode) {
        String baseWebServicesUrl = "https://ws.panel.example/aztec-ws/";

      return baseWebServicesUrl;
    }

    private String getForCanada(boolean productionMode) {
        String baseWebServicesUrl = "https://ws.panel.example/aztec-ws/";

      return baseWebServicesUrl;
    }
}
