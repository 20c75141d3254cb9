/*
 * Declares ShopperListFragmentSubcomponent as a child. Its Builder is keyed by
 * ShopperListFragment's class in the injector-factory map, so injecting the fragment builds that
 * subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ShopperListFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ShopperListFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ShopperListFragmentSubcomponent::class])
abstract class ShopperListFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(ShopperListFragment::class)
    internal abstract fun bindShopperListInjectorFactory(builder: ShopperListFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
