/*
 * Gives FaqFragment a ViewModelProvider built from the fragment and the shared ViewModelFactory.
 * It also enters FaqFragmentViewModel into the ViewModel map under its class key.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.FaqFragment
import com.eldavik.ncpmobile.viewmodels.FaqFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [FaqFragmentContentModule.ViewModelModule::class])
class FaqFragmentContentModule {

    @Provides
    @OfSupportFragment(FaqFragment::class)
    fun provideViewModelProvider(
        fragment: FaqFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(FaqFragmentViewModel::class)
        abstract fun faqFragmentViewModel(viewModel: FaqFragmentViewModel): ViewModel
    }
}
