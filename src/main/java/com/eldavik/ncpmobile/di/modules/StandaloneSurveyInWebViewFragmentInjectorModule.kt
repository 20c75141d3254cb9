/*
 * Publishes StandaloneSurveyInWebViewFragmentSubcomponent's Builder as the injector factory for
 * StandaloneSurveyInWebViewFragment, and declares that subcomponent as a child of the component
 * that includes this module.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.StandaloneSurveyInWebViewFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.StandaloneSurveyInWebViewFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StandaloneSurveyInWebViewFragmentSubcomponent::class])
abstract class StandaloneSurveyInWebViewFragmentInjectorModule {

    /**
     * The ClassKey maps StandaloneSurveyInWebViewFragment to this Builder in the injector-factory
     * map dagger-android consults when the fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(StandaloneSurveyInWebViewFragment::class)
    internal abstract fun bindStandaloneSurveyInWebViewFragmentInjectorFactory(
        builder: StandaloneSurveyInWebViewFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<*>

}
