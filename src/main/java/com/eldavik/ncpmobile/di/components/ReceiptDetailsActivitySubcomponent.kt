/*
 * Injects ReceiptDetailsActivity, installing ReceiptDetailsActivityContentModule and
 * ReceiptDetailsFragmentInjectorModule together in one graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity
import com.eldavik.ncpmobile.di.modules.ReceiptDetailsActivityContentModule
import com.eldavik.ncpmobile.di.modules.ReceiptDetailsFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ReceiptDetailsActivityContentModule::class,
    ReceiptDetailsFragmentInjectorModule::class
])
interface ReceiptDetailsActivitySubcomponent : AndroidInjector<ReceiptDetailsActivity>{
    /**
     * The seeded activity is visible to bindings from both modules.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReceiptDetailsActivity>()
}
