/*
 * Registers LoginFragmentSubcomponent with dagger-android. Its Builder goes into the injector
 * factory map, keyed by LoginFragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.LoginFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.LoginFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LoginFragmentSubcomponent::class])
abstract class LoginFragmentInjectorModule {
    /**
     * Injection of LoginFragment finds this factory only through an exact class match.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment::class)
    internal abstract fun bindLoginFragmentInjectorFactory(builder: LoginFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
