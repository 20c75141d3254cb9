/*
 * Supplies the rewards fragment's subcomponent with a ViewModelProvider tied to that fragment and
 * registers the rewards ViewModel in the ViewModel map. The nested module rides along through
 * includes.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.RewardsFragment
import com.eldavik.ncpmobile.viewmodels.RewardsFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [RewardsFragmentContentModule.ViewModelModule::class])
class RewardsFragmentContentModule {
  /**
   * Qualified with the fragment class; ViewModels it returns are held in this fragment's
   * ViewModelStore, so repeated requests reuse one instance.
   */
  @Provides @OfSupportFragment(RewardsFragment::class) fun provideViewModelProvider(fragment: RewardsFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  @Module abstract class ViewModelModule {
    // Map entry under the ViewModel's class key, typed as ViewModel.
    @IntoMap @Binds @ViewModelKey(RewardsFragmentViewModel::class) abstract fun rewardsFragmentViewModel(viewModel: RewardsFragmentViewModel): ViewModel
  }
}
