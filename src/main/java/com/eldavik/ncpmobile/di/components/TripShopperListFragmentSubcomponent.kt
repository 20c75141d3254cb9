/*
 * Dagger subcomponent that injects a TripShopperListFragment from
 * TripShopperListFragmentContentModule; its Builder extends AndroidInjector.Builder, so it can act
 * as that fragment's AndroidInjector.Factory.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.TripShopperListFragmentContentModule
import com.eldavik.ncpmobile.fragments.TripShopperListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [TripShopperListFragmentContentModule::class])
interface TripShopperListFragmentSubcomponent : AndroidInjector<TripShopperListFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TripShopperListFragment>()
}
