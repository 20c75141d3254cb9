/*
 * Makes EditCustomerNameDialogFragment injectable. It lists the fragment's subcomponent and binds
 * that subcomponent's builder as the injector factory keyed by the fragment class, which
 * dagger.android looks up when the fragment asks to be injected.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.EditCustomerNameDialogFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [EditCustomerNameDialogFragmentSubcomponent::class])
abstract class EditCustomerNameDialogFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(EditCustomerNameDialogFragment::class)
    internal abstract fun bindEditCustomerNameDialogFragmentInjectorFactory(builder: EditCustomerNameDialogFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
