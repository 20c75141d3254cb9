/*
 * Injects ShopperListActivity from a graph holding ShopperListActivityContentModule,
 * ShopperListFragmentInjectorModule and EditShopperFragmentInjectorModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.ShopperListActivity
import com.eldavik.ncpmobile.di.modules.EditShopperFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ShopperListActivityContentModule
import com.eldavik.ncpmobile.di.modules.ShopperListFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Module order does not matter, and a key bound in two of these modules fails at compile time.
 */
@Subcomponent(modules = [
    ShopperListActivityContentModule::class,
    ShopperListFragmentInjectorModule::class,
    EditShopperFragmentInjectorModule::class
])
interface ShopperListActivitySubcomponent : AndroidInjector<ShopperListActivity> {
    /**
     * create(activity) seeds the activity and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ShopperListActivity>()
}
