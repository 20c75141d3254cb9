/*
 * Registers LoginActivitySubcomponent with dagger-android. Its Builder goes into the activity
 * injector factory map, keyed by LoginActivity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.LoginActivity
import com.eldavik.ncpmobile.di.components.LoginActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LoginActivitySubcomponent::class])
abstract class LoginActivityInjectorModule {
    /**
     * Lookup uses the activity's exact runtime class, so this key must match it.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity::class)
    internal abstract fun bindLoginActivityInjectorFactory(builder: LoginActivitySubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
