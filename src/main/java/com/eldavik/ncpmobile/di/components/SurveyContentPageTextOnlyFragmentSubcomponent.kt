/*
 * Injects a SurveyContentPageTextOnlyFragment, adding its content module to the bindings inherited
 * from the parent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageTextOnlyFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageTextOnlyFragmentContentModule::class])
interface SurveyContentPageTextOnlyFragmentSubcomponent : AndroidInjector<SurveyContentPageTextOnlyFragment> {

    /**
     * create(fragment) runs seedInstance then build, making the fragment available inside this
     * graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageTextOnlyFragment>()
}
