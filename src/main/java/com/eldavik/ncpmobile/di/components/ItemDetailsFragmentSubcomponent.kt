/*
 * Dagger subcomponent that members-injects ItemDetailsFragment. It pairs its content module with a
 * promotions dialog injector module, whose installed subcomponents inherit these bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.ItemDetailsFragmentContentModule
import com.eldavik.ncpmobile.di.modules.SelectPromotionsDialogFragmentInjectorModule
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ItemDetailsFragmentContentModule::class,
    SelectPromotionsDialogFragmentInjectorModule::class
])
interface ItemDetailsFragmentSubcomponent : AndroidInjector<ItemDetailsFragment> {

    /**
     * Seeds the fragment instance so its modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ItemDetailsFragment>()
}
