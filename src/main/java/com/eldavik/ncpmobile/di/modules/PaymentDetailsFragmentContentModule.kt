/*
 * Wires the ViewModel setup for PaymentDetailsFragment: a qualified ViewModelProvider bound to
 * that fragment, and a multibinding entry adding PaymentDetailsFragmentViewModel to the ViewModel
 * map under its ViewModelKey.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.PaymentDetailsFragment
import com.eldavik.ncpmobile.viewmodels.PaymentDetailsFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [PaymentDetailsFragmentContentModule.ViewModelModule::class])
class PaymentDetailsFragmentContentModule {


    @Provides
    @OfSupportFragment
    fun provideViewModelProvider(fragment: PaymentDetailsFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // The provider keeps ViewModels in the fragment's ViewModelStore, so the same instance is
        // returned for as long as the fragment lives, including across configuration changes.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }


    @Module
    abstract class ViewModelModule {

        /**
         * Adds PaymentDetailsFragmentViewModel to the map keyed by its class, which exposes it as
         * a ViewModel to consumers of that map.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PaymentDetailsFragmentViewModel::class)
        abstract fun paymentDetailsFragmentViewModel(viewModel: PaymentDetailsFragmentViewModel): ViewModel

    }

}
