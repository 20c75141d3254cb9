/*
 * Supplies CodeBookFragment's view model wiring and the parent product id read from its arguments.
 * The nested module maps CodeBookFragmentViewModel by class, and the provider ties view models to
 * the fragment through ViewModelFactory.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.CodeBookFragment
import com.eldavik.ncpmobile.viewmodels.CodeBookFragmentViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@dagger.Module(includes = [CodeBookFragmentContentModule.ViewModelModule::class])
class CodeBookFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
            fragment: CodeBookFragment,
            viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * Bundle.getInt returns 0 when "parent_product_id" is absent, so a missing id shows up as 0
     * instead of failing. A missing arguments bundle still throws through !!.
     */
    @Provides
    @Named("parent_product_id")
    fun provideParentProductId(fragment: CodeBookFragment): Int =
            fragment.arguments!!.getInt("parent_product_id")

    @dagger.Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(CodeBookFragmentViewModel::class)
        abstract fun codeBookFragmentViewModel(viewModel: CodeBookFragmentViewModel): ViewModel
    }
}
