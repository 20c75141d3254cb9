/*
 * Declares StoreListFragmentSubcomponent as a child of the including component and publishes its
 * Builder as the injector factory for StoreListFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.StoreListFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.StoreListFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StoreListFragmentSubcomponent::class])
abstract class StoreListFragmentInjectorModule {

    /**
     * The class key registers this Builder for StoreListFragment in the map dagger-android
     * consults during fragment injection.
     */
    @Binds
    @IntoMap
    @ClassKey(StoreListFragment::class)
    internal abstract fun bindStoreListFragmentInjectorFactory(
        builder: StoreListFragmentSubcomponent.Builder
    ): AndroidInjector.Factory<*>

}
