/*
 * Dagger subcomponent whose inject call fills a SurveyContentPageChooseOneFragment from its
 * content module and inherited bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageChooseOneFragmentContentModule::class])
interface SurveyContentPageChooseOneFragmentSubcomponent : AndroidInjector<SurveyContentPageChooseOneFragment> {

    /**
     * seedInstance, called by create(), makes this page fragment injectable into its content
     * module's providers.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageChooseOneFragment>()
}
