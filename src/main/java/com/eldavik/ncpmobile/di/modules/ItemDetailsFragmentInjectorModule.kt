/*
 * Registers ItemDetailsFragmentSubcomponent with dagger-android. Its Builder goes into the
 * injector factory map, keyed by the ItemDetailsFragment class.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ItemDetailsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ItemDetailsFragmentSubcomponent::class])
abstract class ItemDetailsFragmentInjectorModule {
    /**
     * Lookup uses the fragment's exact runtime class, so subclasses would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ItemDetailsFragment::class)
    internal abstract fun bindItemDetailsFragmentInjectorFactory(builder: ItemDetailsFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
