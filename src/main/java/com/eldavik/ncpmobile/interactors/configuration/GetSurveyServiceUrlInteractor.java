/*
 * Returns the ncp.backend.url system property, or a built-in default address when it is unset.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import javax.inject.Inject;

public class GetSurveyServiceUrlInteractor {

    @Inject
    public GetSurveyServiceUrlInteractor() {

    }

    public String get() {
        return System.getProperty("ncp.backend.url", "https://efm.v6preview.vovici.com/se/");
    }
}
