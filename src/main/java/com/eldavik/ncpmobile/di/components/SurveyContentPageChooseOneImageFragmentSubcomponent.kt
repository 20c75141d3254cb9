/*
 * Injects a SurveyContentPageChooseOneImageFragment, combining
 * SurveyContentPageChooseOneImageFragmentContentModule with parent bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneImageFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageChooseOneImageFragmentContentModule::class])
interface SurveyContentPageChooseOneImageFragmentSubcomponent : AndroidInjector<SurveyContentPageChooseOneImageFragment> {

    /**
     * create(fragment) seeds the fragment and returns the built injector in one call.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageChooseOneImageFragment>()
}
