/*
 * Supplies what SurveyContentPageEssayFragment and its view model are built from: a
 * ViewModelProvider bound to the fragment, the SurveyInfo and SurveyPage read from its arguments
 * Bundle, and a map entry for the essay view model. The fragment must be in the graph with its
 * arguments set before injection runs.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageEssayFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [SurveyContentPageEssayFragmentContentModule.ViewModelModule::class])
class SurveyContentPageEssayFragmentContentModule {

  /**
   * View models fetched through this provider live in the fragment's ViewModelStore, so repeat
   * gets for one class return the stored instance.
   */
  @Provides
  @OfSupportFragment(SurveyContentPageEssayFragment::class)
  fun provideViewModelProvider(
      fragment: SurveyContentPageEssayFragment,
      viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment,
      viewModelFactory)

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_info")
  fun provideSurveyInfo(fragment: SurveyContentPageEssayFragment): SurveyInfo {
    // The Bundle key is the same text as the Named qualifier; a null Bundle throws here, and a
    // missing entry fails the cast to non-null SurveyInfo.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_info") as SurveyInfo
  }

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_page")
  fun provideSurveyPage(fragment: SurveyContentPageEssayFragment): SurveyPage {
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment_survey_page") as SurveyPage
  }

  @Module
  abstract class ViewModelModule {

    /**
     * Adds the view model to a multibound map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyContentPageEssayFragmentViewModel::class)
    abstract fun
        surveyContentPageEssayFragmentViewModel(viewModel: SurveyContentPageEssayFragmentViewModel):
        ViewModel
  }
}
