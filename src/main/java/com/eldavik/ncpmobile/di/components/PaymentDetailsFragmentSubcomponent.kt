/*
 * Injects PaymentDetailsFragment from a graph of three modules:
 * DatePickerDialogFragmentInjectorModule, PaymentDetailsFragmentContentModule and
 * HelpOverlayPaymentDetailsFragmentContentModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.DatePickerDialogFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.HelpOverlayPaymentDetailsFragmentContentModule
import com.eldavik.ncpmobile.di.modules.PaymentDetailsFragmentContentModule
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * All bindings from these three modules share one graph, so no key may be bound twice among them.
 */
@Subcomponent(modules = [
    DatePickerDialogFragmentInjectorModule::class,
    PaymentDetailsFragmentContentModule::class,
    HelpOverlayPaymentDetailsFragmentContentModule::class
])
interface PaymentDetailsFragmentSubcomponent : AndroidInjector<PaymentDetailsFragment> {
    /**
     * create(fragment) seeds the fragment and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PaymentDetailsFragment>()
}
