/*
 * Injects MyAccountFragment using MyAccountFragmentContentModule, and also installs
 * EditCustomerNameDialogFragmentInjectorModule in the same graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.MyAccountFragmentContentModule
import com.eldavik.ncpmobile.fragments.MyAccountFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    MyAccountFragmentContentModule::class,
    EditCustomerNameDialogFragmentInjectorModule::class
])
interface MyAccountFragmentSubcomponent : AndroidInjector<MyAccountFragment> {
    /**
     * Each create call seeds one MyAccountFragment and returns a new subcomponent for it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MyAccountFragment>()
}
