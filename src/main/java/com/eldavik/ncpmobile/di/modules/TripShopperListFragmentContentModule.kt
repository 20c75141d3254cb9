/*
 * Builds the ViewModelProvider for the trip shopper list fragment from the injected
 * ViewModelFactory and exposes it under an @OfSupportFragment qualifier carrying the fragment
 * class. The nested ViewModelModule adds TripShopperListFragmentViewModel to the view model map
 * multibinding, keyed by its class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.TripShopperListFragment
import com.eldavik.ncpmobile.viewmodels.TripShopperListFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [
    TripShopperListFragmentContentModule.ViewModelModule::class
])
class TripShopperListFragmentContentModule {
    @Provides
    @OfSupportFragment(TripShopperListFragment::class)
    fun provideViewModelProvider(fragment: TripShopperListFragment, viewModelFactory: ViewModelFactory)
            : ViewModelProvider {
        // Using the fragment as the owner gives each shopper list fragment instance its own view
        // model, kept for as long as that fragment's ViewModelStore lives.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TripShopperListFragmentViewModel::class)
        abstract fun tripShopperListFragmentViewModel(viewModel: TripShopperListFragmentViewModel): ViewModel
    }
}
