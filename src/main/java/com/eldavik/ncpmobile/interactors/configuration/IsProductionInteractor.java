/*
 * Reports a production flag that is fixed at false by a compile-time constant.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import javax.inject.Inject;

public class IsProductionInteractor {
    private static final boolean IS_PRODUCTION = false;

    @Inject
    public IsProductionInteractor() {}

    public boolean get() {
        return IS_PRODUCTION;
    }
}
