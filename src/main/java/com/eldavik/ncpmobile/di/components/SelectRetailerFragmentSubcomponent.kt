/*
 * Injects SelectRetailerFragment, installing SelectRetailerFragmentContentModule alongside
 * StoreListFragmentInjectorModule in one graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentContentModule
import com.eldavik.ncpmobile.di.modules.StoreListFragmentInjectorModule
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    SelectRetailerFragmentContentModule::class,
    StoreListFragmentInjectorModule::class
])
interface SelectRetailerFragmentSubcomponent : AndroidInjector<SelectRetailerFragment> {
    /**
     * create(fragment) seeds the fragment so that bindings from both modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectRetailerFragment>()
}
