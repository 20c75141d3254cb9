/*
 * Wires the shopper editing fragment: a ViewModelProvider bound to that fragment, the shopper
 * passed in its arguments, and its ViewModel registered in the ViewModel map under its class.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.EditShopperFragment
import com.eldavik.ncpmobile.models.ShopperInfo
import com.eldavik.ncpmobile.viewmodels.EditShopperFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [EditShopperFragmentContentModule.ViewModelModule::class])
class EditShopperFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
        fragment: EditShopperFragment,
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * This provider is unscoped, so the bundle is read on each injection. A fragment without
     * arguments throws on the !!, a missing "shopper" key yields null, and a value of another type
     * fails the cast.
     */
    @Provides
    @Named("shopper")
    fun provideShopper(
        fragment: EditShopperFragment
    ): ShopperInfo? = fragment.arguments!!.getSerializable("shopper") as ShopperInfo?

    @Module
    abstract class ViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(EditShopperFragmentViewModel::class)
        abstract fun editShopperFragmentViewModel(viewModel: EditShopperFragmentViewModel): ViewModel
    }
}
