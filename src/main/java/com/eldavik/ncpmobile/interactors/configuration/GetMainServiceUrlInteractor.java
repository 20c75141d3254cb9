/*
 * Picks the main web service base URL by asking IsProductionInteractor for the production flag and
 * passing it to GetConditionalBaseWebServicesUrlInteractor. Both are consulted on every get(), so
 * a changed flag shows up on the next call.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import javax.inject.Inject;

public class GetMainServiceUrlInteractor {

    private final GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor;
    private final IsProductionInteractor isProductionInteractor;

    @Inject
    public GetMainServiceUrlInteractor(GetConditionalBaseWebServicesUrlInteractor getConditionalBaseWebServicesUrlInteractor,
                                IsProductionInteractor isProductionInteractor) {
        this.getConditionalBaseWebServicesUrlInteractor = getConditionalBaseWebServicesUrlInteractor;
        this.isProductionInteractor = isProductionInteractor;
    }

    public String get() {
        boolean isProduction = isProductionInteractor.get();
        return getConditionalBaseWebServicesUrlInteractor.get(isProduction);
    }
}
