/*
 * Injects a TakePanelistPhotoActivity from TakePanelistPhotoActivityContentModule and inherited
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.TakePanelistPhotoActivity
import com.eldavik.ncpmobile.di.modules.TakePanelistPhotoActivityContentModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * The single content module is the only source of bindings added at this level.
 */
@Subcomponent(modules = [
    TakePanelistPhotoActivityContentModule::class
])
interface TakePanelistPhotoActivitySubcomponent : AndroidInjector<TakePanelistPhotoActivity> {

    /**
     * create(activity) seeds the activity so the content module can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TakePanelistPhotoActivity>()
}
