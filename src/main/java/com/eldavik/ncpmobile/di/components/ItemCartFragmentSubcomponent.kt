/*
 * Dagger subcomponent that members-injects ItemCartFragment. Alongside its content module it lists
 * a date picker dialog injector module, whose installed subcomponents inherit these bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.DatePickerDialogFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ItemCartFragmentContentModule
import com.eldavik.ncpmobile.fragments.ItemCartFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ItemCartFragmentContentModule::class,
    DatePickerDialogFragmentInjectorModule::class
])
interface ItemCartFragmentSubcomponent: AndroidInjector<ItemCartFragment> {

    /**
     * Seeds the fragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<ItemCartFragment>()
}
