/*
 * Declares the reward-details activity's subcomponent and publishes its builder as the injector
 * factory dagger.android uses for that activity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.RewardDetailsActivity
import com.eldavik.ncpmobile.di.components.RewardDetailsActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [RewardDetailsActivitySubcomponent::class])
abstract class RewardDetailsActivityInjectorModule {
  /**
   * Keyed by the activity class so the dispatching injector can match an activity instance to this
   * builder.
   */
  @IntoMap @Binds @ClassKey(RewardDetailsActivity::class) internal abstract fun bindRewardDetailsActivityInjectorFactory(builder: RewardDetailsActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
