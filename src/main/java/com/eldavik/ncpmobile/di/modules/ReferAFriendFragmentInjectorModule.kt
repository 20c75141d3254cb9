/*
 * Declares the refer-a-friend fragment's subcomponent and makes its builder reachable by
 * dagger.android through the class-keyed injector map.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ReferAFriendFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ReferAFriendFragmentSubcomponent::class])
abstract class ReferAFriendFragmentInjectorModule {
  /**
   * A fragment of any other class, including a subclass, finds no factory here.
   */
  @IntoMap @Binds @ClassKey(ReferAFriendFragment::class) internal abstract fun bindReferAFriendFragmentInjectorFactory(builder: ReferAFriendFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
