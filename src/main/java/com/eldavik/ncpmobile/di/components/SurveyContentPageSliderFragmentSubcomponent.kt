/*
 * Injects a SurveyContentPageSliderFragment from SurveyContentPageSliderFragmentContentModule and
 * whatever the parent graph provides.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageSliderFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageSliderFragmentContentModule::class])
interface SurveyContentPageSliderFragmentSubcomponent : AndroidInjector<SurveyContentPageSliderFragment> {

    /**
     * The slider fragment given to create() is bound under its own type for the content module.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageSliderFragment>()
}
