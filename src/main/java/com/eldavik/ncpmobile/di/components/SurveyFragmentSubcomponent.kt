/*
 * Although named SurveyFragmentSubcomponent, it injects a BuiltInSurveyFragment, using
 * BuiltInSurveyFragmentContentModule and the parent's bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.BuiltInSurveyFragmentContentModule
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [BuiltInSurveyFragmentContentModule::class])
interface SurveyFragmentSubcomponent : AndroidInjector<BuiltInSurveyFragment> {

    /**
     * create(fragment) takes a BuiltInSurveyFragment, seeds it, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BuiltInSurveyFragment>()
}
