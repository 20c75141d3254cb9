/*
 * Supplies the view-model wiring for SelectRetailerFragment's subcomponent. The nested module
 * contributes SelectRetailerFragmentViewModel to the multibound ViewModel map. The provider pairs
 * the fragment with ViewModelFactory to build the ViewModelProvider it uses.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SelectRetailerFragment
import com.eldavik.ncpmobile.viewmodels.SelectRetailerFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [SelectRetailerFragmentContentModule.ViewModelModule::class])
class SelectRetailerFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SelectRetailerFragmentViewModel::class)
        abstract fun selectRetailerFragmentViewModel(viewModel: SelectRetailerFragmentViewModel): ViewModel
    }

    /**
     * Each call creates a new provider object. Instances it returns still come from the fragment's
     * ViewModelStore, so they are shared across calls.
     */
    @OfSupportFragment(SelectRetailerFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: SelectRetailerFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)
}
