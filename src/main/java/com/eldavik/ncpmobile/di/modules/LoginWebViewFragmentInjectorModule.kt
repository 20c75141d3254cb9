/*
 * Registers LoginWebViewFragmentSubcomponent with dagger-android. Its Builder goes into the
 * fragment injector factory map, keyed by the LoginWebViewFragment class.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.LoginWebViewFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.LoginWebViewFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LoginWebViewFragmentSubcomponent::class])
abstract class LoginWebViewFragmentInjectorModule {
    /**
     * The ClassKey must equal the fragment's runtime class for lookup to succeed.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginWebViewFragment::class)
    internal abstract fun bindLoginWebViewFragmentInjectorFactory(builder: LoginWebViewFragmentSubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
