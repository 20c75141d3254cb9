/*
 * Declares the shopper list fragment's subcomponent and binds its Builder into the dagger.android
 * injector-factory map under TripShopperListFragment's class key, so injecting that fragment
 * builds this subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.TripShopperListFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.TripShopperListFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TripShopperListFragmentSubcomponent::class
])
abstract class TripShopperListFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TripShopperListFragment::class)
    internal abstract fun bindShoppersFragmentInjectorFactory(builder: TripShopperListFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
