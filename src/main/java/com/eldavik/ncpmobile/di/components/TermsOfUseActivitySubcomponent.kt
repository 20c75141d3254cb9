/*
 * Injects a TermsOfUseActivity with bindings from TermsOfUseActivityContentModule and the parent
 * graph.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.TermsOfUseActivity
import com.eldavik.ncpmobile.di.modules.TermsOfUseActivityContentModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [TermsOfUseActivityContentModule::class])
interface TermsOfUseActivitySubcomponent : AndroidInjector<TermsOfUseActivity> {

    /**
     * The activity passed to create() is bound under its own type before build().
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TermsOfUseActivity>()
}
