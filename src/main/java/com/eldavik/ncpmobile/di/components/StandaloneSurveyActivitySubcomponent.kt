/*
 * Injects a StandaloneSurveyActivity and installs StandaloneSurveyInWebViewFragmentInjectorModule
 * beside the activity's content module, so both resolve in one graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityContentModule
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyInWebViewFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Both modules share one graph, so bindings from the injector module can use the seeded activity;
 * a key bound twice across them fails at compile time.
 */
@Subcomponent(modules = [StandaloneSurveyActivityContentModule::class, StandaloneSurveyInWebViewFragmentInjectorModule::class])
interface StandaloneSurveyActivitySubcomponent : AndroidInjector<StandaloneSurveyActivity> {

    /**
     * create(activity) seeds the activity before building this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<StandaloneSurveyActivity>()
}
