/*
 * Declares the rewards fragment's subcomponent and registers its builder with dagger.android as
 * the fragment's injector factory.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.RewardsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.RewardsFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [RewardsFragmentSubcomponent::class])
abstract class RewardsFragmentInjectorModule {
  /**
   * Keyed by the fragment class, matched against the runtime class of each fragment being
   * injected.
   */
  @IntoMap @Binds @ClassKey(RewardsFragment::class) internal abstract fun bindRewardsFragmentInjectorFactory(builder: RewardsFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
