/*
 * Declares the matrix fragment's subcomponent and maps its Builder, keyed by
 * SurveyContentPageMatrixFragment, into dagger.android's injector factory map, so injecting that
 * fragment builds the subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageMatrixFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageMatrixFragmentSubcomponent::class])
abstract class SurveyContentPageMatrixFragmentInjectorModule {

  /**
   * This Binds holds only because the Builder is an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyContentPageMatrixFragment::class)
  internal abstract fun
      bindSurveyContentPageMatrixFragmentInjectorFactory(builder: SurveyContentPageMatrixFragmentSubcomponent.Builder):
      AndroidInjector.Factory<*>
}
