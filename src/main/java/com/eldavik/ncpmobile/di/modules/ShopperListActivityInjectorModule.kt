/*
 * Declares ShopperListActivitySubcomponent as a child and binds its Builder into the
 * dagger.android injector-factory map under ShopperListActivity's class. An injection lookup for
 * that activity creates the subcomponent through this entry.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.ShopperListActivity
import com.eldavik.ncpmobile.di.components.ShopperListActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ShopperListActivitySubcomponent::class])
abstract class ShopperListActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(ShopperListActivity::class)
    internal abstract fun bindShopperListActivityInjectorFactory(builder: ShopperListActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
