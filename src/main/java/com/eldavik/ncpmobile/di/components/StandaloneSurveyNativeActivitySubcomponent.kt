/*
 * Injects a StandaloneSurveyNativeActivity, installing
 * StandaloneSurveyNativeFragmentInjectorModule next to the activity's content module so both
 * resolve within the activity's graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeActivityContentModule
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * The fragment injector module is installed here rather than in the parent, so its bindings can
 * reach the seeded activity; a key bound by both modules is a compile-time error.
 */
@Subcomponent(modules = [StandaloneSurveyNativeActivityContentModule::class, StandaloneSurveyNativeFragmentInjectorModule::class])
interface StandaloneSurveyNativeActivitySubcomponent : AndroidInjector<StandaloneSurveyNativeActivity> {

    /**
     * create(activity) seeds the activity, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StandaloneSurveyNativeActivity>()
}
