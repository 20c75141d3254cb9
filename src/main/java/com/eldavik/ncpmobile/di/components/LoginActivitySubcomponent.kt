/*
 * Dagger subcomponent that members-injects LoginActivity. Its content module is combined with four
 * fragment injector modules, and any subcomponent those modules install inherits the activity's
 * bindings.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.LoginActivity
import com.eldavik.ncpmobile.di.modules.JoinFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.LoginActivityContentModule
import com.eldavik.ncpmobile.di.modules.LoginFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.LoginWebViewFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SplashFragmentInjectorModule
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Every binding from these five modules stays local to this activity's graph and its children; it
 * is not visible at application level.
 */
@Subcomponent(modules = [
    LoginActivityContentModule::class,
    SplashFragmentInjectorModule::class,
    LoginFragmentInjectorModule::class,
    JoinFragmentInjectorModule::class,
    LoginWebViewFragmentInjectorModule::class
])
interface LoginActivitySubcomponent : AndroidInjector<LoginActivity> {

    /**
     * Seeds the LoginActivity instance into the graph before build().
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LoginActivity>()
}
