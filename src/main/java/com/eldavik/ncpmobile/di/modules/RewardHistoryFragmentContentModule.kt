/*
 * Gives the reward-history fragment's subcomponent a ViewModelProvider bound to that fragment, and
 * adds the reward-history ViewModel to the class-keyed ViewModel map. The nested module is listed
 * in includes, so both arrive together.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.RewardHistoryFragment
import com.eldavik.ncpmobile.viewmodels.RewardHistoryFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [RewardHistoryFragmentContentModule.ViewModelModule::class])
class RewardHistoryFragmentContentModule {
  /**
   * Qualified by fragment class so it does not clash with other screens' providers; instances
   * persist in this fragment's ViewModelStore.
   */
  @Provides @OfSupportFragment(RewardHistoryFragment::class) fun provideViewModelProvider(fragment: RewardHistoryFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  @Module abstract class ViewModelModule {
    // Upcast only; construction comes from the graph's binding for the concrete type.
    @IntoMap @Binds @ViewModelKey(RewardHistoryFragmentViewModel::class) abstract fun rewardHistoryFragmentViewModel(viewModel: RewardHistoryFragmentViewModel): ViewModel
  }
}
