/*
 * Supplies the view-model wiring for ShopTrackerFragment's subcomponent. The nested module adds
 * ShopTrackerFragmentViewModel to the multibound ViewModel map that ViewModelFactory receives. The
 * provider combines fragment and factory into the ViewModelProvider the fragment injects.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ShopTrackerFragment
import com.eldavik.ncpmobile.viewmodels.ShopTrackerFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ShopTrackerFragmentContentModule.ViewModelModule::class])
class ShopTrackerFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(ShopTrackerFragmentViewModel::class)
        abstract fun shopTrackerFragmentViewModel(viewModel: ShopTrackerFragmentViewModel): ViewModel
    }

    /**
     * Scoping to the fragment means its view models are cleared when the fragment is destroyed for
     * good, not on configuration changes.
     */
    @OfSupportFragment(ShopTrackerFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: ShopTrackerFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)
}
