/*
 * Injects a SurveyContentPageUploadImageFragment using
 * SurveyContentPageUploadImageFragmentContentModule plus parent bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageUploadImageFragmentContentModule::class])
interface SurveyContentPageUploadImageFragmentSubcomponent : AndroidInjector<SurveyContentPageUploadImageFragment> {

    /**
     * Generated builder; the seeded upload image fragment can be requested by the content module's
     * providers.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageUploadImageFragment>()
}
