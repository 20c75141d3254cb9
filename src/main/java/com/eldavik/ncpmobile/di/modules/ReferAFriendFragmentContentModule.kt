/*
 * Supplies the refer-a-friend fragment's subcomponent with a fragment-bound ViewModelProvider and
 * registers its ViewModel in the ViewModel map. Both bindings come from one install because the
 * nested module is listed in includes.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ReferAFriendFragment
import com.eldavik.ncpmobile.viewmodels.ReferAFriendFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ReferAFriendFragmentContentModule.ViewModelModule::class])
class ReferAFriendFragmentContentModule {
  /**
   * Takes the already injected fragment, so the provider shares that fragment's lifetime and
   * store; consumers must request it with the OfSupportFragment qualifier.
   */
  @Provides @OfSupportFragment fun provideViewModelProvider(fragment: ReferAFriendFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  @Module abstract class ViewModelModule {
    // Map entry keyed by the ViewModel class; the value is the concrete ViewModel seen as
    // ViewModel.
    @IntoMap @Binds @ViewModelKey(ReferAFriendFragmentViewModel::class) abstract fun referAFriendFragmentViewModel(viewModel: ReferAFriendFragmentViewModel): ViewModel
  }
}
