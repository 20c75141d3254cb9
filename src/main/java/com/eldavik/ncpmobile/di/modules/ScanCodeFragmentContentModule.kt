/*
 * Gives the scan-code fragment's subcomponent a ViewModelProvider bound to that fragment and adds
 * the scan-code ViewModel to the class-keyed ViewModel map. The nested module arrives through
 * includes, so one install covers both bindings.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ScanCodeFragment
import com.eldavik.ncpmobile.viewmodels.ScanCodeFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ScanCodeFragmentContentModule.ViewModelModule::class])
class ScanCodeFragmentContentModule {
  /**
   * Request it with this qualifier; the provider keeps ViewModels in the fragment's store,
   * returning the same instance on later gets.
   */
  @Provides @OfSupportFragment(ScanCodeFragment::class) fun provideViewModelProvider(fragment: ScanCodeFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  @Module abstract class ViewModelModule {
    // Upcasts the concrete ViewModel into the map under its class key.
    @IntoMap @Binds @ViewModelKey(ScanCodeFragmentViewModel::class) abstract fun scanCodeFragmentViewModel(viewModel: ScanCodeFragmentViewModel): ViewModel
  }
}
