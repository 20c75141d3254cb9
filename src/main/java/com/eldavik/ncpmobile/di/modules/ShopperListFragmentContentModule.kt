/*
 * Supplies the view-model wiring for ShopperListFragment's subcomponent. The nested module puts
 * ShopperListFragmentViewModel into the multibound ViewModel map. The provider combines the
 * fragment with ViewModelFactory into the ViewModelProvider it uses.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ShopperListFragment
import com.eldavik.ncpmobile.viewmodels.ShopperListFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [ShopperListFragmentContentModule.ViewModelModule::class])
class ShopperListFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(ShopperListFragmentViewModel::class)
        abstract fun shopperListFragmentViewModel(viewModel: ShopperListFragmentViewModel): ViewModel
    }

    /**
     * View models obtained here are stored in this fragment's ViewModelStore, so they survive
     * configuration changes but not the fragment's final destruction.
     */
    @OfSupportFragment(ShopperListFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: ShopperListFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)
}
