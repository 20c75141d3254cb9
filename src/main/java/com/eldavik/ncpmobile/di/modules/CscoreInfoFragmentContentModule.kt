/*
 * Wires the view model for CscoreInfoFragment. The nested module puts CscoreInfoFragmentViewModel
 * into the ViewModel map keyed by its class, and provideViewModelProvider returns a provider tied
 * to the fragment that uses ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.CscoreInfoFragment
import com.eldavik.ncpmobile.viewmodels.CscoreInfoFragmentViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

@dagger.Module(includes = [CscoreInfoFragmentContentModule.ViewModelModule::class])
class CscoreInfoFragmentContentModule {

    @OfSupportFragment(CscoreInfoFragment::class)
    @Provides
    fun provideViewModelProvider(
            fragment: CscoreInfoFragment,
            viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @dagger.Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(CscoreInfoFragmentViewModel::class)
        abstract fun cscoreInfoFragmentViewModel(viewModel: CscoreInfoFragmentViewModel): ViewModel
    }
}
