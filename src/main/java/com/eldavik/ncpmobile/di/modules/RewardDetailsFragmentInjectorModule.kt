/*
 * Declares the reward-details fragment's subcomponent and binds its builder into the class-keyed
 * injector map that dagger.android dispatches through.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.RewardDetailsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [RewardDetailsFragmentSubcomponent::class])
abstract class RewardDetailsFragmentInjectorModule {
  /**
   * The builder is stored under the fragment class; injection of that fragment creates its
   * subcomponent from it.
   */
  @IntoMap @Binds @ClassKey(RewardDetailsFragment::class) internal abstract fun bindRewardDetailsFragmentInjectorFactory(builder: RewardDetailsFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
