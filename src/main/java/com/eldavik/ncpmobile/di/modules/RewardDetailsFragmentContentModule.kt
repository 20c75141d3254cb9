/*
 * Gives the reward-details fragment's subcomponent three things: a fragment-bound
 * ViewModelProvider, the Brand passed in the fragment's arguments, and a ViewModel map entry. The
 * Brand is read from the argument bundle at injection time and exposed under a Named qualifier
 * whose string equals the bundle key.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.RewardDetailsFragment
import com.eldavik.ncpmobile.models.Brand
import com.eldavik.ncpmobile.viewmodels.RewardDetailsFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [RewardDetailsFragmentContentModule.ViewModelModule::class])
class RewardDetailsFragmentContentModule {
  /**
   * ViewModels from this provider live in the fragment's ViewModelStore.
   */
  @Provides @OfSupportFragment(RewardDetailsFragment::class) fun provideViewModelProvider(fragment: RewardDetailsFragment, viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)
  /**
   * Requires arguments holding a Serializable Brand under this key; null arguments make the
   * non-null assertion throw, and a missing or different value makes the cast fail.
   */
  @Provides @Named("com.eldavik.ncpmobile.fragments.RewardDetailsFragment_brand") fun provideBrand(fragment: RewardDetailsFragment): Brand = fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.RewardDetailsFragment_brand") as Brand
  @Module abstract class ViewModelModule {
    /**
     * Entry in the ViewModel map keyed by its class.
     */
    @IntoMap @Binds @ViewModelKey(RewardDetailsFragmentViewModel::class) abstract fun rewardDetailsFragmentViewModel(viewModel: RewardDetailsFragmentViewModel): ViewModel
  }
}
