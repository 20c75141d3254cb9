/*
 * Registers LogoutActivitySubcomponent so dagger-android can find an injector for LogoutActivity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.LogoutActivity
import com.eldavik.ncpmobile.di.components.LogoutActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LogoutActivitySubcomponent::class])
internal abstract class LogoutActivityInjectorModule {

    /**
     * Maps the LogoutActivity class key to the subcomponent builder; a second entry with the same
     * class key in one component fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(LogoutActivity::class)
    internal abstract fun bindLogoutActivityInjectorFactory(builder: LogoutActivitySubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
