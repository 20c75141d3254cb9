/*
 * Builds what the ItemCartFragment injector needs to get view models. It supplies a
 * ViewModelProvider over the fragment. It also adds ItemCartFragmentViewModel to the class-keyed
 * ViewModel map consulted by the ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ItemCartFragment
import com.eldavik.ncpmobile.viewmodels.ItemCartFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ItemCartFragmentContentModule.ViewModelModule::class])
class ItemCartFragmentContentModule {
    /**
     * Because the provider is built over the fragment, its view models live as long as that
     * fragment, not its activity.
     */
    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(fragment: ItemCartFragment, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(fragment, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        // ViewModelKey makes ItemCartFragmentViewModel's class the map key for this binding.
        @Binds
        @IntoMap
        @ViewModelKey(ItemCartFragmentViewModel::class)
        abstract fun itemCartFragmentViewModel(viewModel: ItemCartFragmentViewModel): ViewModel
    }
}
