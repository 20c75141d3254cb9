/*
 * Injects PreScanReceiptFragment using PreScanReceiptFragmentContentModule and bindings inherited
 * from the parent component.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.PreScanReceiptFragmentContentModule
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [PreScanReceiptFragmentContentModule::class])
interface PreScanReceiptFragmentSubcomponent : AndroidInjector<PreScanReceiptFragment> {
    /**
     * Seeds the fragment before building the graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PreScanReceiptFragment>()
}
