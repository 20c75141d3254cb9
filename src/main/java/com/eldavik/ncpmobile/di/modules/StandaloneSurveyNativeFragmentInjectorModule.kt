/*
 * Declares StandaloneSurveyNativeFragmentSubcomponent as a child of the including component and
 * exposes its Builder as the injector factory for StandaloneSurveyNativeFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.StandaloneSurveyNativeFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StandaloneSurveyNativeFragmentSubcomponent::class])
abstract class StandaloneSurveyNativeFragmentInjectorModule {

    /**
     * The class key links StandaloneSurveyNativeFragment to this Builder in the factory map
     * dagger-android reads during injection.
     */
    @Binds
    @IntoMap
    @ClassKey(StandaloneSurveyNativeFragment::class)
    internal abstract fun bindStandaloneSurveyNativeFragmentInjectorFactory(
        builder: StandaloneSurveyNativeFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<*>

}
