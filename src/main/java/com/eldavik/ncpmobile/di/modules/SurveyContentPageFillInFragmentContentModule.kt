/*
 * Builds the dependencies of SurveyContentPageFillInFragment from the fragment instance: a
 * fragment-scoped ViewModelProvider, the SurveyInfo and SurveyPage stored in its arguments, and a
 * map binding for the fill-in view model. Injection must run after the arguments Bundle is set, or
 * both argument providers fail.
 */
package com.eldavik.ncpmobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.eldavik.ncpmobile.di.OfSupportFragment
import com.eldavik.ncpmobile.di.ViewModelFactory
import com.eldavik.ncpmobile.di.ViewModelKey
import com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment
import com.eldavik.ncpmobile.models.SurveyInfo
import com.eldavik.ncpmobile.models.survey.SurveyPage
import com.eldavik.ncpmobile.viewmodels.SurveyContentPageFillInFragmentViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [SurveyContentPageFillInFragmentContentModule.ViewModelModule::class])
class SurveyContentPageFillInFragmentContentModule {

  /**
   * The provider keeps created models in the fragment's ViewModelStore and asks viewModelFactory
   * only for a class not yet stored.
   */
  @Provides
  @OfSupportFragment(SurveyContentPageFillInFragment::class)
  fun provideViewModelProvider(
      fragment: SurveyContentPageFillInFragment,
      viewModelFactory: ViewModelFactory): ViewModelProvider = ViewModelProviders.of(fragment,
      viewModelFactory)

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_info")
  fun provideSurveyInfo(fragment: SurveyContentPageFillInFragment): SurveyInfo {
    // The key matches the Named text; a null Bundle fails the double bang, and an absent entry
    // fails the cast.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_info") as SurveyInfo
  }

  @Provides
  @Named("com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_page")
  fun provideSurveyPage(fragment: SurveyContentPageFillInFragment): SurveyPage {
    // The same rules apply here; an entry of another type throws ClassCastException.
    return fragment.arguments!!.getSerializable("com.eldavik.ncpmobile.fragments.SurveyContentPageFillInFragment_survey_page") as SurveyPage
  }

  @Module
  abstract class ViewModelModule {

    /**
     * The map entry is keyed by the view model class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SurveyContentPageFillInFragmentViewModel::class)
    abstract fun
        surveyContentPageFillInFragmentViewModel(viewModel: SurveyContentPageFillInFragmentViewModel):
        ViewModel
  }
}
