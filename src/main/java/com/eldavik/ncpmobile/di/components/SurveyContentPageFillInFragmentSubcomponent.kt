/*
 * Injects a SurveyContentPageFillInFragment; its graph is the parent's bindings plus
 * SurveyContentPageFillInFragmentContentModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageFillInFragmentContentModule::class])
interface SurveyContentPageFillInFragmentSubcomponent : AndroidInjector<SurveyContentPageFillInFragment> {

    /**
     * seedInstance binds the fill-in page fragment before build(), both triggered by create().
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageFillInFragment>()
}
