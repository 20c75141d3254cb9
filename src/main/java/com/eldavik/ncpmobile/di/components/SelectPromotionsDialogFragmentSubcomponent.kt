/*
 * Injects SelectPromotionsDialogFragment through SelectPromotionsDialogFragmentContentModule and
 * inherited parent bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SelectPromotionsDialogFragmentContentModule
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SelectPromotionsDialogFragmentContentModule::class])
interface SelectPromotionsDialogFragmentSubcomponent : AndroidInjector<SelectPromotionsDialogFragment> {
    /**
     * The dialog fragment given to create is seeded as a binding before build.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectPromotionsDialogFragment>()
}
