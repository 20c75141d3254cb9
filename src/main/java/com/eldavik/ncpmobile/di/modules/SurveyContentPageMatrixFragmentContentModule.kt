/*
 * Gives SurveyContentPageMatrixFragment its graph bindings: a ViewModelProvider tied to the
 * fragment, the SurveyInfo and SurveyPage deserialized from its arguments, and a class-keyed map
 * entry for the matrix view model. Every provider reads from the fragment, so its arguments must
 * be in place before injection.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageMatrixFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [SurveyContentPageMatrixFragmentContentModule.ViewModelModule::class])
class SurveyContentPageMatrixFragmentContentModule {

  /**
   * Models from this provider are stored per fragment, so asking twice for one class yields the
   * same instance.
   */
  @Provides
  @OfSupportFragment(SurveyContentPageMatrixFragment::class)
  fun provideViewModelProvider(
      fragment: SurveyContentPageMatrixFragment,
      viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment,
      viewModelFactory)

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_info")
  fun provideSurveyInfo(fragment: SurveyContentPageMatrixFragment): SurveyInfo {
    // The Bundle key repeats the Named string; a null Bundle throws at the double bang, and a
    // missing value fails the non-null cast.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_info") as SurveyInfo
  }

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_page")
  fun provideSurveyPage(fragment: SurveyContentPageMatrixFragment): SurveyPage {
    // This follows the same failure rules; a value that is not a SurveyPage throws
    // ClassCastException.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment_survey_page") as SurveyPage
  }

  @Module
  abstract class ViewModelModule {

    /**
     * Contributes the matrix view model to the multibound map by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyContentPageMatrixFragmentViewModel::class)
    abstract fun
        surveyContentPageMatrixFragmentViewModel(viewModel: SurveyContentPageMatrixFragmentViewModel):
        ViewModel
  }
}
