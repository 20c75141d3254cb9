/*
 * Dagger subcomponent that injects a TutorialActivity with bindings from
 * TutorialActivityContentModule; the nested Builder is the AndroidInjector factory that creates
 * it.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.TutorialActivity
import com.eldavik.ncpmobile.di.modules.TutorialActivityContentModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [TutorialActivityContentModule::class])
interface TutorialActivitySubComponent : AndroidInjector<TutorialActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TutorialActivity>()
}
