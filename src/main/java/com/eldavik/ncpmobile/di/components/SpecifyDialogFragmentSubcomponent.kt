/*
 * Injects a SpecifyDialogFragment, drawing on SpecifyDialogFragmentContentModule and whatever the
 * enclosing component already provides.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SpecifyDialogFragmentContentModule
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SpecifyDialogFragmentContentModule::class])
interface SpecifyDialogFragmentSubcomponent : AndroidInjector<SpecifyDialogFragment> {

    /**
     * The seedInstance binding makes the dialog fragment being injected available to providers in
     * the content module.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SpecifyDialogFragment>()
}
