/*
 * Registers the PrivacyPolicyActivity subcomponent builder as that activity's injector factory in
 * the class-keyed map used by dagger-android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.PrivacyPolicyActivity
import com.eldavik.ncpmobile.di.components.PrivacyPolicyActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Naming the subcomponent here makes Dagger generate it as a child of whichever component installs
 * this module.
 */
@Module(subcomponents = arrayOf(PrivacyPolicyActivitySubcomponent::class))
abstract class PrivacyPolicyActivityInjectorModule {

    /**
     * The class key must be unique within the map; a duplicate binding for the same activity fails
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyPolicyActivity::class)
    internal abstract fun bindPrivacyPolicyActivityInjectorFactory(builder: PrivacyPolicyActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
