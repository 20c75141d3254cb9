/*
 * Binds the BuiltInSurveyFragment class key to SurveyFragmentSubcomponent.Builder in the
 * AndroidInjector.Factory map, so injecting that fragment goes through SurveyFragmentSubcomponent
 * and declares that subcomponent as a child.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [SurveyFragmentSubcomponent::class])
abstract class BuiltInSurveyFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(BuiltInSurveyFragment::class)
    internal abstract fun bindBuiltInSurveyFragmentInjectorFactory(builder: SurveyFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
