/*
 * Supplies the dependencies for SelectPromotionsDialogFragment's subcomponent. The nested module
 * adds its view model to the multibound ViewModel map. ViewModelFactory and the fragment are
 * combined into a ViewModelProvider. The set of promotion types passed in the fragment's arguments
 * is exposed under a named qualifier.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SelectPromotionsDialogFragment
import com.eldavik.ncpmobile.models.PromotionTypeData
import com.eldavik.ncpmobile.viewmodels.SelectPromotionsDialogFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SelectPromotionsDialogFragmentContentModule.ViewModelModule::class])
class SelectPromotionsDialogFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SelectPromotionsDialogFragmentViewModel::class)
        abstract fun selectPromotionsDialogFragmentViewModel(viewModel: SelectPromotionsDialogFragmentViewModel): ViewModel
    }

    /**
     * The provider is scoped to this dialog fragment, so its view models live as long as the
     * fragment's ViewModelStore, not the host activity's.
     */
    @OfSupportFragment(SelectPromotionsDialogFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: SelectPromotionsDialogFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * The cast checks only that the value is a Set. Element types are erased, so a
     * non-PromotionTypeData element fails with ClassCastException where it is read. A missing key
     * or bundle throws here.
     */
    @Provides
    @Named("selected_promotion_types_set")
    fun provideSelectedPromotionTypeSet(fragment: SelectPromotionsDialogFragment): Set<PromotionTypeData> =
        fragment.arguments!!.getSerializable("selected_promotion_types_set") as Set<PromotionTypeData>
}
