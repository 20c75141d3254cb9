/*
 * Declares the reward-list fragment's subcomponent and binds its builder into the class-keyed
 * injector-factory map read by dagger.android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.RewardListFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.RewardListFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [RewardListFragmentSubcomponent::class])
abstract class RewardListFragmentInjectorModule {
  /**
   * The builder becomes the factory the dispatcher picks for instances of exactly this fragment
   * class.
   */
  @IntoMap @Binds @ClassKey(RewardListFragment::class) internal abstract fun bindRewardListFragmentInjectorFactory(builder: RewardListFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
