/*
 * Injects a SurveyContentPageDragAndDropFragment with bindings from
 * SurveyContentPageDragAndDropFragmentContentModule and the enclosing graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageDragAndDropFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageDragAndDropFragmentContentModule::class])
interface SurveyContentPageDragAndDropFragmentSubcomponent : AndroidInjector<SurveyContentPageDragAndDropFragment> {

    /**
     * The fragment passed to create() is seeded, so providers in the content module can request
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageDragAndDropFragment>()
}
