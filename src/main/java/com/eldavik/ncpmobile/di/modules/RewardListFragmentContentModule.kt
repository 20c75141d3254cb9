/*
 * Gives the reward-list fragment's subcomponent a fragment-bound ViewModelProvider and contributes
 * the reward-list ViewModel to the multibound ViewModel map. Installing the outer module also
 * installs the nested one through includes.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.RewardListFragment
import com.eldavik.ncpmobile.viewmodels.RewardListFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [RewardListFragmentContentModule.ViewModelModule::class])
class RewardListFragmentContentModule {
  /**
   * Built from the injected fragment, so its ViewModels survive as long as that fragment's store;
   * inject it with the matching qualifier.
   */
  @Provides @OfSupportFragment(RewardListFragment::class) fun provideViewModelProvider(fragment: RewardListFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  @Module abstract class ViewModelModule {
    // Contributes one map entry keyed by this ViewModel class.
    @IntoMap @Binds @ViewModelKey(RewardListFragmentViewModel::class) abstract fun rewardListFragmentViewModel(viewModel: RewardListFragmentViewModel): ViewModel
  }
}
