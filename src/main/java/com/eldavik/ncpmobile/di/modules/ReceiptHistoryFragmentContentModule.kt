/*
 * Gives the receipt-history fragment's subcomponent a ViewModelProvider tied to that fragment, and
 * adds the receipt-history ViewModel to the multibound ViewModel map. The nested abstract module
 * is pulled in through includes, so installing the outer module brings in both bindings.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ReceiptHistoryFragment
import com.eldavik.ncpmobile.viewmodels.ReceiptHistoryFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ReceiptHistoryFragmentContentModule.ViewModelModule::class])
class ReceiptHistoryFragmentContentModule {
  /**
   * Injection sites must carry the same OfSupportFragment qualifier. Instances are kept in this
   * fragment's ViewModelStore, so repeated gets return one ViewModel.
   */
  @Provides @OfSupportFragment(ReceiptHistoryFragment::class) fun provideViewModelProvider(fragment: ReceiptHistoryFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  @Module abstract class ViewModelModule {
    // Binds only upcasts to ViewModel under the class key; the concrete instance comes from the
    // graph's own binding for that type.
    @IntoMap @Binds @ViewModelKey(ReceiptHistoryFragmentViewModel::class) abstract fun receiptHistoryFragmentViewModel(viewModel: ReceiptHistoryFragmentViewModel): ViewModel
  }
}
