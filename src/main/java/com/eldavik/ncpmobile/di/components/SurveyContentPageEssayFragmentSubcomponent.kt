/*
 * Injects a SurveyContentPageEssayFragment from its content module and the bindings inherited from
 * the parent.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageEssayFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageEssayFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageEssayFragmentContentModule::class])
interface SurveyContentPageEssayFragmentSubcomponent : AndroidInjector<SurveyContentPageEssayFragment> {

    /**
     * Generated builder; create(fragment) binds the essay page fragment and then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageEssayFragment>()
}
