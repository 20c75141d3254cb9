/*
 * Dagger subcomponent that members-injects EditCustomerNameDialogFragment from its content module
 * and from bindings inherited from the component that installs it.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentContentModule
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    EditCustomerNameDialogFragmentContentModule::class
])
interface EditCustomerNameDialogFragmentSubcomponent : AndroidInjector<EditCustomerNameDialogFragment> {

    /**
     * Seeds the dialog fragment instance so its module can use it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditCustomerNameDialogFragment>()
}
