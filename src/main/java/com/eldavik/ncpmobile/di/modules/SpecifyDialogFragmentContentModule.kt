/*
 * Supplies the dependencies for SpecifyDialogFragment's subcomponent. The nested module adds its
 * view model to the multibound ViewModel map. The fragment and ViewModelFactory form its
 * ViewModelProvider. A SpecifyRequest passed in the fragment's arguments is exposed under a named
 * qualifier whose string equals the bundle key.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SpecifyDialogFragment
import com.eldavik.ncpmobile.models.survey.local.SpecifyRequest
import com.eldavik.ncpmobile.viewmodels.SpecifyDialogFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [SpecifyDialogFragmentContentModule.ViewModelModule::class])
class SpecifyDialogFragmentContentModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(SpecifyDialogFragmentViewModel::class)
        abstract fun specifyDialogFragmentViewModel(viewModel: SpecifyDialogFragmentViewModel): ViewModel
    }

    /**
     * Scoped to the dialog fragment, so its view models are separate from any held by the host
     * activity.
     */
    @OfSupportFragment(SpecifyDialogFragment::class)
    @Provides
    fun provideViewModelProvider(
        fragment: SpecifyDialogFragment,
        viewModelFactory: ViewModelFactory
    ) = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * The value must have been put into the arguments as a Serializable SpecifyRequest. A missing
     * bundle or key throws here, and a different type fails the cast.
     */
    @Provides
    @Named("com.eldavik.ncpmobile.fragments.SpecifyDialogFragment_survey")
    fun provideSelectedPromotionTypeSet(fragment: SpecifyDialogFragment): SpecifyRequest =
        fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SpecifyDialogFragment_survey") as SpecifyRequest
}
