/*
 * Injects ReceiptImageFullscreenActivity from ReceiptImageFullscreenActivityContentModule and any
 * bindings the parent component exposes.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity
import com.eldavik.ncpmobile.di.modules.ReceiptImageFullscreenActivityContentModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [ReceiptImageFullscreenActivityContentModule::class])
interface ReceiptImageFullscreenActivitySubcomponent : AndroidInjector<ReceiptImageFullscreenActivity> {
    /**
     * create(activity) seeds the activity and then builds its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReceiptImageFullscreenActivity>()
}
