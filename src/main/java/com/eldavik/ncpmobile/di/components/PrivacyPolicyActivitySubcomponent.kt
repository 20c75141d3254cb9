/*
 * Dagger subcomponent that fills the injected members of PrivacyPolicyActivity from
 * PrivacyPolicyActivityContentModule.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity
import com.eldavik.ncpmobile.di.modules.PrivacyPolicyActivityContentModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [PrivacyPolicyActivityContentModule::class])
interface PrivacyPolicyActivitySubcomponent : AndroidInjector<PrivacyPolicyActivity> {
    /**
     * create(activity) seeds that activity, which makes it injectable in this graph.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PrivacyPolicyActivity>()
}
