/*
 * Declares ShopTrackerFragmentSubcomponent as a child and binds its Builder into the
 * injector-factory map under ShopTrackerFragment's class. Injecting that fragment builds the
 * subcomponent from this entry.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ShopTrackerFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ShopTrackerFragmentSubcomponent::class])
abstract class ShopTrackerFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(ShopTrackerFragment::class)
    internal abstract fun bindShopTrackerFragmentInjectorFactory(builder: ShopTrackerFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
