/*
 * Injects a SurveyContentPageMatrixFragment; it is the only survey page subcomponent here that
 * installs a second module, SpecifyDialogFragmentInjectorModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.di.modules.SpecifyDialogFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SurveyContentPageMatrixFragmentContentModule
import com.eldavik.ncpmobile.fragments.SurveyContentPageMatrixFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Sharing one graph lets the dialog injector module's bindings reach the seeded matrix fragment; a
 * key bound twice across the two modules is a compile-time error.
 */
@Subcomponent(modules = [SurveyContentPageMatrixFragmentContentModule::class, SpecifyDialogFragmentInjectorModule::class])
interface SurveyContentPageMatrixFragmentSubcomponent : AndroidInjector<SurveyContentPageMatrixFragment> {

    /**
     * create(fragment) seeds the matrix fragment, then builds.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SurveyContentPageMatrixFragment>()
}
