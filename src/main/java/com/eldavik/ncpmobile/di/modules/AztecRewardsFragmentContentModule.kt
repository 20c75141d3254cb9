/*
 * Wires the view model for AztecRewardsFragment. The nested ViewModelModule adds
 * AztecRewardsFragmentViewModel to the ViewModel multibinding map under its own class, and
 * provideViewModelProvider builds a ViewModelProvider tied to the fragment that uses the injected
 * ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.AztecRewardsFragment
import com.eldavik.ncpmobile.viewmodels.AztecRewardsFragmentViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

@dagger.Module(includes = [AztecRewardsFragmentContentModule.ViewModelModule::class])
class AztecRewardsFragmentContentModule {

    /**
     * The qualifier carries the fragment class, and an injection point must use the same qualifier
     * to receive this provider. A new provider is built per request, but it reads the fragment's
     * ViewModelStore, so a given view model class comes back as the same instance while that store
     * lives.
     */
    @OfSupportFragment(AztecRewardsFragment::class)
    @Provides
    fun provideViewModelProvider(
            fragment: AztecRewardsFragment,
            viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @dagger.Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(AztecRewardsFragmentViewModel::class)
        abstract fun aztecRewardsFragmentViewModel(viewModel: AztecRewardsFragmentViewModel): ViewModel
    }
}
