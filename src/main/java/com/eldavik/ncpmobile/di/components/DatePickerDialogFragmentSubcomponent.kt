/*
 * Dagger subcomponent that members-injects DatePickerDialogFragment from its content module plus
 * bindings inherited from the component that installs it.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.DatePickerDialogFragmentContentModule
import com.eldavik.ncpmobile.fragments.DatePickerDialogFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    DatePickerDialogFragmentContentModule::class
])
interface DatePickerDialogFragmentSubcomponent: AndroidInjector<DatePickerDialogFragment> {
    /**
     * Seeds the dialog fragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<DatePickerDialogFragment>()
}
