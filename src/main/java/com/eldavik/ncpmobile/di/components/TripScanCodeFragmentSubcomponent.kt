/*
 * Injects a TripScanCodeFragment and installs ScanCodeFragmentInjectorModule alongside its content
 * module, so those bindings resolve within this fragment's graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ScanCodeFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.TripScanCodeFragmentContentModule
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Both modules share one graph; a key bound by both is a compile-time error.
 */
@Subcomponent(modules = [
    TripScanCodeFragmentContentModule::class,
    ScanCodeFragmentInjectorModule::class
])
interface TripScanCodeFragmentSubcomponent : AndroidInjector<TripScanCodeFragment> {

    /**
     * create(fragment) seeds the fragment, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TripScanCodeFragment>()
}
