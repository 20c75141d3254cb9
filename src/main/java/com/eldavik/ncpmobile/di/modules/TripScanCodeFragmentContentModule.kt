/*
 * Builds the ViewModelProvider for the trip scan-code fragment from the injected ViewModelFactory
 * and exposes it under an @OfSupportFragment qualifier carrying the fragment class. The included
 * module adds TripScanCodeFragmentViewModel to the view model map multibinding, keyed by its
 * class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.TripScanCodeFragment
import com.eldavik.ncpmobile.viewmodels.TripScanCodeFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [
    TripScanCodeFragmentContentModule.ViewModelModule::class
])
class TripScanCodeFragmentContentModule {
    @Provides
    @OfSupportFragment(TripScanCodeFragment::class)
    fun provideViewModelProvider(fragment: TripScanCodeFragment, viewModelFactory: ViewModelFactory)
            : ViewModelProvider {
        // The provider is bound to the fragment's ViewModelStore, so the view model it returns
        // stays the same until that fragment's store is cleared.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TripScanCodeFragmentViewModel::class)
        abstract fun scanTripCodeFragmentViewModel(viewModel: TripScanCodeFragmentViewModel): ViewModel
    }
}
