/*
 * Provides the ViewModel plumbing for HelpOverlayPaymentDetailsFragment. The provider is bound to
 * that fragment through the shared ViewModelFactory, so repeated requests for the same ViewModel
 * class within the fragment's lifetime return the stored instance. The nested module adds the
 * fragment's ViewModel to the class-keyed map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.HelpOverlayPaymentDetailsFragment
import com.eldavik.ncpmobile.viewmodels.HelpOverlayPaymentDetailsFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [HelpOverlayPaymentDetailsFragmentContentModule.ViewModelModule::class])
class HelpOverlayPaymentDetailsFragmentContentModule {
    @Provides
    @OfSupportFragment(HelpOverlayPaymentDetailsFragment::class)
    fun provideViewModelProvider(
        fragment: HelpOverlayPaymentDetailsFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    @Module
    abstract class ViewModelModule {
        // The parameter type is the concrete ViewModel, so Dagger must be able to construct it.
        // The entry is keyed by that ViewModel's class.
        @Binds
        @IntoMap
        @ViewModelKey(HelpOverlayPaymentDetailsFragmentViewModel::class)
        abstract fun helpOverlayPaymentDetailsFragmentViewModel(viewModel: HelpOverlayPaymentDetailsFragmentViewModel): ViewModel
    }
}
