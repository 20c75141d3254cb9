/*
 * Injects a StandaloneSurveyInWebViewFragment, with StandaloneSurveyInWebViewFragmentContentModule
 * as its one installed module on top of parent bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.StandaloneSurveyInWebViewFragmentContentModule
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [StandaloneSurveyInWebViewFragmentContentModule::class])
interface StandaloneSurveyInWebViewFragmentSubcomponent : AndroidInjector<StandaloneSurveyInWebViewFragment> {

    /**
     * create(fragment) binds the fragment instance, so content module providers can take it as a
     * parameter.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StandaloneSurveyInWebViewFragment>()
}
