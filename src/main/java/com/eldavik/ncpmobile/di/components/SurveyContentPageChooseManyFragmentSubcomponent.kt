/*
 * Injects a SurveyContentPageChooseManyFragment; apart from parent bindings, the graph contains
 * only SurveyContentPageChooseManyFragmentContentModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageChooseManyFragmentContentModule::class])
interface SurveyContentPageChooseManyFragmentSubcomponent : AndroidInjector<SurveyContentPageChooseManyFragment> {

    /**
     * create(fragment) seeds the page fragment, then builds, so content module providers may
     * depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageChooseManyFragment>()
}
