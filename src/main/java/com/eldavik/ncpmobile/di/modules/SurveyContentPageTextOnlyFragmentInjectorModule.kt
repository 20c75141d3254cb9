/*
 * Declares the text-only fragment's subcomponent and places its Builder in dagger.android's map of
 * injector factories under SurveyContentPageTextOnlyFragment, so injecting that fragment builds
 * the subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageTextOnlyFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageTextOnlyFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageTextOnlyFragmentSubcomponent::class])
abstract class SurveyContentPageTextOnlyFragmentInjectorModule {

  /**
   * This Binds compiles only because the Builder is an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyContentPageTextOnlyFragment::class)
  internal abstract fun
      bindSurveyContentPageTextOnlyFragmentInjectorFactory(builder: SurveyContentPageTextOnlyFragmentSubcomponent.Builder):
      AndroidInjector.Factory<*>
}
