/*
 * Builds the injector for StandaloneSurveyNativeFragment and installs eleven SurveyContentPage
 * injector modules next to its content module, one each for choose many, choose many image, choose
 * one, choose one image, drag and drop, essay, fill in, matrix, slider, text only and upload
 * image. Every binding those modules contribute is resolved inside this fragment's graph, so it
 * can reach the seeded fragment and anything the parent components provide.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentContentModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyImageFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseOneImageFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageEssayFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageFillInFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageSliderFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageTextOnlyFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageUploadImageFragmentInjectorModule
import com.eldavik.ncpmobile.fragments.StandaloneSurveyNativeFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Order in this list means nothing to Dagger; removing a module drops its bindings from this
 * graph, and any key bound twice across the twelve modules stops compilation.
 */
@Subcomponent(modules = [StandaloneSurveyNativeFragmentContentModule::class,
    SurveyContentPageChooseManyFragmentInjectorModule::class,
    SurveyContentPageChooseManyImageFragmentInjectorModule::class,
    SurveyContentPageChooseOneFragmentInjectorModule::class,
    SurveyContentPageChooseOneImageFragmentInjectorModule::class,
    SurveyContentPageDragAndDropFragmentInjectorModule::class,
    SurveyContentPageEssayFragmentInjectorModule::class,
    SurveyContentPageFillInFragmentInjectorModule::class,
    SurveyContentPageMatrixFragmentInjectorModule::class,
    SurveyContentPageSliderFragmentInjectorModule::class,
    SurveyContentPageTextOnlyFragmentInjectorModule::class,
    SurveyContentPageUploadImageFragmentInjectorModule::class
])
/**
 * inject(fragment), inherited from AndroidInjector, fills the fragment's injected fields and
 * methods from this graph.
 */
interface StandaloneSurveyNativeFragmentSubcomponent : AndroidInjector<StandaloneSurveyNativeFragment> {

    /**
     * create(fragment) seeds the fragment so it can be injected into anything built here.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StandaloneSurveyNativeFragment>()
}
