/*
 * Supplies the ViewModel wiring for PreScanReceiptFragment: a ViewModelProvider qualified with
 * that fragment class, and a map entry that adds PreScanReceiptFragmentViewModel under its
 * ViewModelKey.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.PreScanReceiptFragment
import com.eldavik.ncpmobile.viewmodels.PreScanReceiptFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [PreScanReceiptFragmentContentModule.ViewModelModule::class])
class PreScanReceiptFragmentContentModule {


    @Provides
    @OfSupportFragment(PreScanReceiptFragment::class)
    fun provideViewModelProvider(fragment: PreScanReceiptFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // ViewModels created through this provider are stored in the fragment's ViewModelStore, so
        // repeated lookups for the same class return one instance while the fragment lives.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }


    @Module
    abstract class ViewModelModule {

        /**
         * Adds the ViewModel to the class-keyed map as a ViewModel; a duplicate key for the same
         * class in one component fails at compile time.
         */
        @Binds
        @IntoMap
        @ViewModelKey(PreScanReceiptFragmentViewModel::class)
        abstract fun preScanReceiptFragmentViewModel(viewModel: PreScanReceiptFragmentViewModel): ViewModel

    }

}
