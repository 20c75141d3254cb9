/*
 * Supplies the customer name dialog's ViewModel wiring: a ViewModelProvider tied to the dialog and
 * a map entry for its ViewModel. The provider is created from the injected fragment and the shared
 * ViewModelFactory. ViewModels it returns therefore live in that fragment's store and survive
 * configuration changes.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.EditCustomerNameDialogFragment
import com.eldavik.ncpmobile.viewmodels.EditCustomerNameDialogFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [EditCustomerNameDialogFragmentContentModule.ViewModelModule::class])
class EditCustomerNameDialogFragmentContentModule {

    /**
     * Injection sites must carry this same qualifier, class argument included, to receive this
     * provider.
     */
    @Provides
    @OfSupportFragment(EditCustomerNameDialogFragment::class)
    fun provideViewModelProvider(
        fragment: EditCustomerNameDialogFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(EditCustomerNameDialogFragmentViewModel::class)
        abstract fun editCustomerNameDialogFragmentViewModel(viewModel: EditCustomerNameDialogFragmentViewModel): ViewModel
    }
}
