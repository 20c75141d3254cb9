/*
 * Injects a StoreListFragment using StoreListFragmentContentModule plus the bindings the parent
 * component exposes.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.StoreListFragmentContentModule
import com.eldavik.ncpmobile.fragments.StoreListFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [StoreListFragmentContentModule::class])
interface StoreListFragmentSubcomponent : AndroidInjector<StoreListFragment> {

    /**
     * Generated builder; the seeded StoreListFragment becomes a binding in this graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StoreListFragment>()
}
