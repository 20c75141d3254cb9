/*
 * Wires SurveyContentPageSliderFragment into the graph: a ViewModelProvider bound to the fragment,
 * the SurveyInfo and SurveyPage held in its arguments Bundle, and a map binding for the slider
 * view model. Injection has to follow setting the fragment's arguments, or both argument providers
 * throw.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageSliderFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [SurveyContentPageSliderFragmentContentModule.ViewModelModule::class])
class SurveyContentPageSliderFragmentContentModule {

  /**
   * The provider caches models in the fragment's ViewModelStore and calls viewModelFactory only
   * for classes not yet stored.
   */
  @Provides
  @OfSupportFragment(SurveyContentPageSliderFragment::class)
  fun provideViewModelProvider(
      fragment: SurveyContentPageSliderFragment,
      viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment,
      viewModelFactory)

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_info")
  fun provideSurveyInfo(fragment: SurveyContentPageSliderFragment): SurveyInfo {
    // The key equals the Named text; a null Bundle throws at the double bang, and a missing entry
    // fails the cast to SurveyInfo.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_info") as SurveyInfo
  }

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_page")
  fun provideSurveyPage(fragment: SurveyContentPageSliderFragment): SurveyPage {
    // The same rules hold here; an entry of another type throws ClassCastException.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageSliderFragment_survey_page") as SurveyPage
  }

  @Module
  abstract class ViewModelModule {

    /**
     * Keys the slider view model by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyContentPageSliderFragmentViewModel::class)
    abstract fun
        surveyContentPageSliderFragmentViewModel(viewModel: SurveyContentPageSliderFragmentViewModel):
        ViewModel
  }
}
