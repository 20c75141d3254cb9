/*
 * Returns the build variant held in a build-time constant, so every call within a run yields the
 * same value.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.BuildConfig;
import com.eldavik.ncpmobile.models.configuration.BuildVariant;

import javax.inject.Inject;

public class GetBuildVariantInteractor {

    @Inject
    public GetBuildVariantInteractor() {
    }

    public BuildVariant get() {

        // use the build config field
        return BuildConfig.BUILD_VARIANT;
    }
}
