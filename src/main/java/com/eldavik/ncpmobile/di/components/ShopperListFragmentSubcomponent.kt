/*
 * Dagger subcomponent whose inject call fills a ShopperListFragment's injected members from
 * ShopperListFragmentContentModule and the parent graph's bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ShopperListFragmentContentModule
import com.eldavik.ncpmobile.fragments.ShopperListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ShopperListFragmentContentModule::class])
interface ShopperListFragmentSubcomponent : AndroidInjector<ShopperListFragment> {

    /**
     * Dagger generates this builder; create(fragment) seeds the fragment as a binding and then
     * builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ShopperListFragment>()
}
