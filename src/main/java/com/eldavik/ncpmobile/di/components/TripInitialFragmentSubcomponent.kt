/*
 * Injects a TripInitialFragment and installs the injector modules for select retailer, pre-scan
 * receipt and select data entry method beside its content module, so their bindings can reach the
 * seeded fragment.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.PreScanReceiptFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SelectDataEntryMethodFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SelectRetailerFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.TripInitialFragmentContentModule
import com.eldavik.ncpmobile.fragments.TripInitialFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * The select retailer and select data entry method modules also appear in
 * TripActivitySubcomponent; a key bound twice within this list fails compilation.
 */
@Subcomponent(modules = [TripInitialFragmentContentModule::class,
    SelectRetailerFragmentInjectorModule::class,
    PreScanReceiptFragmentInjectorModule::class,
    SelectDataEntryMethodFragmentInjectorModule::class
])
interface TripInitialFragmentSubcomponent : AndroidInjector<TripInitialFragment> {

    /**
     * create(fragment) seeds the TripInitialFragment before building.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TripInitialFragment>()
}
