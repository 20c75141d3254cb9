/*
 * Sets the default display state on a page's extras object and returns it; the generic parameter
 * keeps the caller's subtype.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.local.BaseExtras;

import javax.inject.Inject;

public class PopulateBaseExtrasInteractor {

    @Inject
    public PopulateBaseExtrasInteractor() {
    }

    public <T extends BaseExtras> T populateBaseExtras(T baseExtrasObject) {
        // Questions start expanded.
        baseExtrasObject.setQuestionExpanded(true);

        return baseExtrasObject;
    }
}
