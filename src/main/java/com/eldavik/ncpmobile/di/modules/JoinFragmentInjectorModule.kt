/*
 * Registers JoinFragmentSubcomponent with dagger-android. Its Builder goes into the fragment
 * injector factory map, keyed by JoinFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.JoinFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.JoinFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [JoinFragmentSubcomponent::class])
abstract class JoinFragmentInjectorModule {
    /**
     * The ClassKey must match JoinFragment's runtime class for injection to find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(JoinFragment::class)
    internal abstract fun bindJoinFragmentInjectorFactory(builder: JoinFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
