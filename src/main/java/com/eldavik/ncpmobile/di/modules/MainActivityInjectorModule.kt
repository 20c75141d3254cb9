/*
 * Registers MainActivitySubcomponent so dagger-android can find an injector for MainActivity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.MainActivity
import com.eldavik.ncpmobile.di.components.MainActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [MainActivitySubcomponent::class])
internal abstract class MainActivityInjectorModule {

    /**
     * Maps the MainActivity class key to the subcomponent builder, from which an injector is built
     * when the activity requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity::class)
    internal abstract fun bindMainActivityInjectorFactory(builder: MainActivitySubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
