/*
 * Injects a SurveyContentPageChooseManyImageFragment from
 * SurveyContentPageChooseManyImageFragmentContentModule and whatever its parent graph provides.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SurveyContentPageChooseManyImageFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [SurveyContentPageChooseManyImageFragmentContentModule::class])
interface SurveyContentPageChooseManyImageFragmentSubcomponent : AndroidInjector<SurveyContentPageChooseManyImageFragment> {

    /**
     * The page fragment given to create() is bound by its own type before build() runs.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageChooseManyImageFragment>()
}
