/*
 * Registers the fill-in fragment's subcomponent and puts its Builder into dagger.android's map of
 * injector factories keyed by SurveyContentPageFillInFragment, which is how injecting that
 * fragment finds it.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageFillInFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageFillInFragmentSubcomponent::class])
abstract class SurveyContentPageFillInFragmentInjectorModule {

  /**
   * The Builder must be an AndroidInjector.Factory for this Binds to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyContentPageFillInFragment::class)
  internal abstract fun
      bindSurveyContentPageFillInFragmentInjectorFactory(builder: SurveyContentPageFillInFragmentSubcomponent.Builder):
      AndroidInjector.Factory<*>
}
