/*
 * Supplies what BuiltInSurveyFragment needs: a ViewModelProvider tied to the fragment, a map entry
 * for BuiltInSurveyFragmentViewModel, and the survey and post-survey action unpacked from the
 * fragment's arguments. The argument reads run at injection time, so the fragment's arguments must
 * be set before it is injected.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.BuiltInSurveyFragment
import com.eldavik.ncpmobile.models.BuiltInSurvey
import com.eldavik.ncpmobile.models.presentation.PostSurveyAction
import com.eldavik.ncpmobile.viewmodels.BuiltInSurveyFragmentViewModel

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@dagger.Module(includes = [BuiltInSurveyFragmentContentModule.ViewModelModule::class])
class BuiltInSurveyFragmentContentModule {

    @OfSupportFragment
    @Provides
    fun provideViewModelProvider(
            fragment: BuiltInSurveyFragment,
            viewModelFactory: ViewModelFactory
    ): ViewModelProvider = ViewModelProviders.of(fragment, viewModelFactory)

    /**
     * Reads the Serializable stored under "survey". The !! throws if the fragment has no arguments
     * bundle, and the non-null cast throws if the key is absent or holds another type.
     */
    @Provides
    @Named("survey")
    fun provideBuiltInSurvey(fragment: BuiltInSurveyFragment): BuiltInSurvey =
        fragment.arguments!!.getSerializable("survey") as BuiltInSurvey

    /**
     * Same rules as the survey: "post_survey_action" must hold a PostSurveyAction, or injection
     * fails with an exception.
     */
    @Provides
    @Named("post_survey_action")
    fun providePostSurveyAction(fragment: BuiltInSurveyFragment): PostSurveyAction =
        fragment.arguments!!.getSerializable("post_survey_action") as PostSurveyAction

    /**
     * Binds the view model into the ViewModel map so that it can be looked up by its class.
     */
    @dagger.Module
    abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(BuiltInSurveyFragmentViewModel::class)
        abstract fun builtInSurveyFragmentViewModel(viewModel: BuiltInSurveyFragmentViewModel): ViewModel
    }
}
