/*
 * Injects a ReceiptDetailsFragment with bindings from ReceiptDetailsFragmentContentModule and from
 * its parent component.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ReceiptDetailsFragmentContentModule
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ReceiptDetailsFragmentContentModule::class])
interface ReceiptDetailsFragmentSubcomponent : AndroidInjector<ReceiptDetailsFragment> {
    /**
     * create(fragment) seeds the instance and then builds a new subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReceiptDetailsFragment>()
}
