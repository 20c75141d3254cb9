/*
 * Dagger injector for ReceiptHistoryFragment, using ReceiptHistoryFragmentContentModule plus
 * inherited bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ReceiptHistoryFragmentContentModule
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ReceiptHistoryFragmentContentModule::class])
interface ReceiptHistoryFragmentSubcomponent : AndroidInjector<ReceiptHistoryFragment> {
    /**
     * Seeding binds this fragment instance within the graph before build.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReceiptHistoryFragment>()
}
