/*
 * Registers the slider fragment's subcomponent and binds its Builder into dagger.android's factory
 * map under SurveyContentPageSliderFragment, so injecting that fragment looks up this entry.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageSliderFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageSliderFragmentSubcomponent::class])
abstract class SurveyContentPageSliderFragmentInjectorModule {

  /**
   * The Builder must implement AndroidInjector.Factory for this Binds to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyContentPageSliderFragment::class)
  internal abstract fun
      bindSurveyContentPageSliderFragmentInjectorFactory(builder: SurveyContentPageSliderFragmentSubcomponent.Builder):
      AndroidInjector.Factory<*>
}
