/*
 * Picks a fixed support phone string according to the build variant reported by
 * GetBuildVariantInteractor; no stored setting is consulted.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.models.configuration.BuildVariant;

import javax.inject.Inject;

public class GetPanelistSupportPhoneDefaultInteractor {

    private final GetBuildVariantInteractor getBuildVariantInteractor;

    @Inject
    public GetPanelistSupportPhoneDefaultInteractor(GetBuildVariantInteractor getBuildVariantInteractor) {
        this.getBuildVariantInteractor = getBuildVariantInteractor;

    }

    public String get() {
        // The variant is looked up on each call, not once in the constructor.
        final BuildVariant buildVariant = getBuildVariantInteractor.get();
        String supportPhone;
        switch (buildVariant) {
            case NCP_MOBILE:
                supportPhone = getForMobile();
                break;
            case CANADA_HOMESCAN:
                supportPhone = getForCanada();
                break;
            default:
                // Any variant other than the two handled ends in IllegalStateException naming that
                // variant, so adding a BuildVariant value means adding a case here.
                throw new IllegalStateException("Unknown build variant: " + buildVariant);
        }
        return supportPhone;
    }

    private String getForMobile() {
        return "1800 555 010";
    }

    private String getForCanada() {
        return "1800 555 010";
    }
}
