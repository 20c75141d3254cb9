/*
 * Supplies ItemDetailsFragment's injected values: a fragment-scoped ViewModelProvider and three
 * named values. The named values are read from the fragment's arguments bundle, so the arguments
 * must be set before injection. The "deletable" flag is false when absent, because getBoolean
 * defaults to false. The nested module adds ItemDetailsFragmentViewModel to the ViewModel map.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.ItemDetailsFragment
import com.eldavik.ncpmobile.models.ScannedItemInfo
import com.eldavik.ncpmobile.viewmodels.ItemDetailsFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [ItemDetailsFragmentContentModule.ViewModelModule::class])
class ItemDetailsFragmentContentModule {
    /**
     * View models from this provider are retained for the fragment's lifetime.
     */
    @OfSupportFragment(ItemDetailsFragment::class)
    @Provides
    fun provideViewModelProvider(fragment: ItemDetailsFragment, viewModelFactory: ViewModelFactory): ViewModelProvider
            = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * Injection fails if the fragment has no arguments, because of the !!. It also fails if
     * "item_info" is missing or not a ScannedItemInfo, since null or another type cannot be cast
     * to the non-null type.
     */
    @Provides @Named("item_info")
    fun provideItemInfo(fragment: ItemDetailsFragment) = fragment.arguments!!.getSerializable("item_info") as ScannedItemInfo

    /**
     * Casts to the nullable type, so a missing "edited_item_info" entry gives null rather than
     * failing.
     */
    @Provides @Named("edited_item_info")
    fun provideEditedItemInfo(fragment: ItemDetailsFragment) = fragment.arguments!!.getSerializable("edited_item_info") as ScannedItemInfo?

    @Provides @Named("deletable")
    fun provideDeletable(fragment: ItemDetailsFragment) = fragment.arguments!!.getBoolean("deletable")

    @Module
    abstract class ViewModelModule {
        // Keyed by ItemDetailsFragmentViewModel's class in the ViewModel map.
        @Binds
        @IntoMap
        @ViewModelKey(ItemDetailsFragmentViewModel::class)
        abstract fun itemDetailsFragmentViewModel(viewModel: ItemDetailsFragmentViewModel): ViewModel
    }
}
