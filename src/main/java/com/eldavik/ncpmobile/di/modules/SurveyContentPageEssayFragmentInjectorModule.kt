/*
 * Declares the essay fragment's subcomponent and files its Builder in dagger.android's class-keyed
 * map of injector factories, so injecting a SurveyContentPageEssayFragment builds that
 * subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageEssayFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageEssayFragmentSubcomponent::class])
abstract class SurveyContentPageEssayFragmentInjectorModule {

  /**
   * Binds compiles only because the Builder is an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SurveyContentPageEssayFragment::class)
  internal abstract fun
      bindSurveyContentPageEssayFragmentInjectorFactory(builder: SurveyContentPageEssayFragmentSubcomponent.Builder):
      AndroidInjector.Factory<*>
}
