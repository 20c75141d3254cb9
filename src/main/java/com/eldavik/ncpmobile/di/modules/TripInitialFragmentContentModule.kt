/*
 * Builds the ViewModelProvider for the initial trip fragment from the injected ViewModelFactory
 * and exposes it under an @OfSupportFragment qualifier parameterised with the fragment class. The
 * included ViewModelModule adds TripInitialFragmentViewModel to the view model map multibinding,
 * keyed by its class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.TripInitialFragment
import com.eldavik.ncpmobile.viewmodels.TripInitialFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [
    TripInitialFragmentContentModule.ViewModelModule::class
])
class TripInitialFragmentContentModule {
    @Provides
    @OfSupportFragment(TripInitialFragment::class)
    fun provideViewModelProvider(fragment: TripInitialFragment, viewModelFactory: ViewModelFactory)
            : ViewModelProvider {
        // The provider is scoped to the fragment's own ViewModelStore rather than the host
        // activity's, so the view model's lifetime follows this fragment.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(TripInitialFragmentViewModel::class)
        abstract fun tripInitialFragmentViewModel(viewModel: TripInitialFragmentViewModel): ViewModel
    }
}
