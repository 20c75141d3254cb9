/*
 * Declares HomeFragment's subcomponent and binds that subcomponent's builder as the fragment's
 * injector factory, keyed by HomeFragment's class in the dagger.android map.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.HomeFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.HomeFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [HomeFragmentSubcomponent::class])
abstract class HomeFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(HomeFragment::class)
    internal abstract fun bindHomeFragmentInjectorFactory(builder: HomeFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
