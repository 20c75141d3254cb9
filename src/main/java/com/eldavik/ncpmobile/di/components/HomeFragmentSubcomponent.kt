/*
 * Dagger subcomponent that members-injects HomeFragment. It also lists a dialog fragment injector
 * module, so any subcomponent that module installs inherits this fragment's bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.EditCustomerNameDialogFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.HomeFragmentContentModule
import com.eldavik.ncpmobile.fragments.HomeFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    HomeFragmentContentModule::class,
    EditCustomerNameDialogFragmentInjectorModule::class
])
interface HomeFragmentSubcomponent : AndroidInjector<HomeFragment> {

    /**
     * Seeds the HomeFragment instance as a binding.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeFragment>()
}
