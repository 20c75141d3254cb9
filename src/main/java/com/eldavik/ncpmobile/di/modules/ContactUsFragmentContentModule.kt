/*
 * Wires the view model for ContactUsFragment. The nested module adds ContactUsFragmentViewModel to
 * the ViewModel map under its class, and the provider method creates a ViewModelProvider tied to
 * the fragment and backed by ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ContactUsFragment
import com.eldavik.ncpmobile.viewmodels.ContactUsFragmentViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

@dagger.Module(includes = [ContactUsFragmentContentModule.ViewModelModule::class])
class ContactUsFragmentContentModule {

    /**
     * The qualifier names ContactUsFragment, so only an injection point with the same qualifier
     * gets this provider. View models obtained through it share the fragment's lifetime, not the
     * activity's.
     */
    @OfSupportFragment(ContactUsFragment::class)
    @Provides
    fun provideViewModelProvider(
            fragment: ContactUsFragment,
            viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @dagger.Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(ContactUsFragmentViewModel::class)
        abstract fun contactUsFragmentViewModel(viewModel: ContactUsFragmentViewModel): ViewModel
    }
}
