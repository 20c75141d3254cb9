/*
 * Supplies ReceiptDetailsFragment with a ViewModelProvider bound to the fragment, a named Long
 * read from the fragment's arguments, and a map entry for ReceiptDetailsFragmentViewModel. The
 * named Long is read from the arguments each time the binding is requested, so the arguments must
 * already be set by then.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment
import com.eldavik.ncpmobile.viewmodels.ReceiptDetailsFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [ReceiptDetailsFragmentContentModule.ViewModelModule::class])
class ReceiptDetailsFragmentContentModule {


    @Provides
    @OfSupportFragment(ReceiptDetailsFragment::class)
    fun provideViewModelProvider(fragment: ReceiptDetailsFragment, viewModelFactory: ViewModelFactory): ViewModelProvider {
        // ViewModels are kept in the fragment's ViewModelStore, so the same instance is returned
        // while the fragment lives.
        return ViewModelProviders.of(fragment, viewModelFactory)
    }

    @Provides
    @Named("com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment.receipt_id")
    fun provideReceiptId(fragment: ReceiptDetailsFragment): Long {
        // The `!!` throws if the fragment has no arguments bundle; if the bundle lacks this key,
        // getLong returns 0.
        return fragment.arguments!!.getLong("com.eldavik.ncpmobile.fragments.ReceiptDetailsFragment.receipt_id")
    }

    @Module
    abstract class ViewModelModule {

        /**
         * Adds the ViewModel to the class-keyed map as a ViewModel; a duplicate key for the same
         * class fails at compile time.
         */
        @Binds
        @IntoMap
        @ViewModelKey(ReceiptDetailsFragmentViewModel::class)
        abstract fun receiptDetailsFragmentViewModel(viewModel: ReceiptDetailsFragmentViewModel): ViewModel

    }

}
