/*
 * Registers ItemCartFragmentSubcomponent with dagger-android. Its Builder goes into the fragment
 * injector factory map, keyed by ItemCartFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ItemCartFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ItemCartFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ItemCartFragmentSubcomponent::class])
abstract class ItemCartFragmentInjectorModule {
    /**
     * Injection of ItemCartFragment fails if this key differs from the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(ItemCartFragment::class)
    internal abstract fun bindItemCartFragmentInjectorFactory(builder: ItemCartFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
