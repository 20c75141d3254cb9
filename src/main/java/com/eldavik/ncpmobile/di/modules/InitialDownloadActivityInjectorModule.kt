/*
 * Registers InitialDownloadActivitySubcomponent with dagger-android. Its Builder is put into the
 * AndroidInjector factory map, keyed by the activity class.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.InitialDownloadActivity
import com.eldavik.ncpmobile.di.components.InitialDownloadActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [InitialDownloadActivitySubcomponent::class])
abstract class InitialDownloadActivityInjectorModule {
    /**
     * The ClassKey must equal the activity's runtime class. Otherwise no factory is found when the
     * activity requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(InitialDownloadActivity::class)
    internal abstract fun bindInitialDownloadActivityInjectorFactory(builder: InitialDownloadActivitySubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
