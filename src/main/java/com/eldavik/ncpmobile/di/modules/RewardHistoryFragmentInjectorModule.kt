/*
 * Declares the reward-history fragment's subcomponent and registers its builder as that fragment's
 * injector factory in dagger.android's map.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.RewardHistoryFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [RewardHistoryFragmentSubcomponent::class])
abstract class RewardHistoryFragmentInjectorModule {
  /**
   * Lookup uses the instance's exact runtime class, so this key must name the fragment class
   * itself.
   */
  @IntoMap @Binds @ClassKey(RewardHistoryFragment::class) internal abstract fun bindRewardHistoryFragmentInjectorFactory(builder: RewardHistoryFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
