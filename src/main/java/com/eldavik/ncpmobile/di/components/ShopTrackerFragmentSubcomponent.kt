/*
 * Dagger injector for ShopTrackerFragment, backed by ShopTrackerFragmentContentModule and parent
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ShopTrackerFragmentContentModule
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ShopTrackerFragmentContentModule::class])
interface ShopTrackerFragmentSubcomponent : AndroidInjector<ShopTrackerFragment> {
    /**
     * Seeds the fragment and then builds a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<ShopTrackerFragment>()
}
