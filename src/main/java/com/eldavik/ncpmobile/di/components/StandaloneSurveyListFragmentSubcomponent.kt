/*
 * Supplies the members injector for StandaloneSurveyListFragment; its graph is the parent's
 * bindings extended by StandaloneSurveyListFragmentContentModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.StandaloneSurveyListFragmentContentModule
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [StandaloneSurveyListFragmentContentModule::class])
interface StandaloneSurveyListFragmentSubcomponent : AndroidInjector<StandaloneSurveyListFragment> {

    /**
     * The fragment handed to create() is seeded as a binding, then build() returns this injector.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StandaloneSurveyListFragment>()
}
