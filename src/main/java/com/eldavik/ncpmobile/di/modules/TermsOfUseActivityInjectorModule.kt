/*
 * Declares the terms-of-use activity's subcomponent and binds its Builder into the dagger.android
 * injector-factory map under TermsOfUseActivity's class key, so injection of that activity builds
 * this subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.TermsOfUseActivity
import com.eldavik.ncpmobile.di.components.TermsOfUseActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TermsOfUseActivitySubcomponent::class
])
abstract class TermsOfUseActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TermsOfUseActivity::class)
    internal abstract fun bindDisclaimerActivityInjectorFactory(builder: TermsOfUseActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
