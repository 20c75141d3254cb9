/*
 * Registers the ParseDeepLinkActivity subcomponent builder as that activity's injector factory in
 * the class-keyed map used by dagger-android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.ParseDeepLinkActivity
import com.eldavik.ncpmobile.di.components.ParseDeepLinkActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Listing the subcomponent here makes Dagger generate it as a child of whichever component
 * installs this module.
 */
@Module(subcomponents = arrayOf(ParseDeepLinkActivitySubcomponent::class))
abstract class ParseDeepLinkActivityInjectorModule {

    /**
     * Binds the builder into the map under the activity's class key; a second entry with the same
     * key fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ParseDeepLinkActivity::class)
    internal abstract fun bindParseDeepLinkActivityInjectorFactory(builder: ParseDeepLinkActivitySubcomponent.Builder): AndroidInjector.Factory<*>

}
