/*
 * Declares StandaloneSurveyListFragmentSubcomponent as a child of the including component and
 * exposes its Builder as StandaloneSurveyListFragment's injector factory.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.StandaloneSurveyListFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.StandaloneSurveyListFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StandaloneSurveyListFragmentSubcomponent::class])
abstract class StandaloneSurveyListFragmentInjectorModule {

    /**
     * Keyed by StandaloneSurveyListFragment so dagger-android picks this Builder when that
     * fragment is injected; a missing entry leaves no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(StandaloneSurveyListFragment::class)
    internal abstract fun bindStandaloneSurveyListFragmentInjectorFactory(
        builder: StandaloneSurveyListFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<*>

}
