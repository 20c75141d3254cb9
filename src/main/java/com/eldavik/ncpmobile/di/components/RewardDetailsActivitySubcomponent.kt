/*
 * Dagger subcomponent for RewardDetailsActivity, with RewardDetailsActivityContentModule and
 * RewardDetailsFragmentInjectorModule installed side by side.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.RewardDetailsActivity
import com.eldavik.ncpmobile.di.modules.RewardDetailsActivityContentModule
import com.eldavik.ncpmobile.di.modules.RewardDetailsFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    RewardDetailsActivityContentModule::class,
    RewardDetailsFragmentInjectorModule::class
])
interface RewardDetailsActivitySubcomponent : AndroidInjector<RewardDetailsActivity> {
    /**
     * create(activity) seeds the activity so that bindings from both modules can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RewardDetailsActivity>()
}
