/*
 * Hooks FaqActivity into dagger.android. Its subcomponent builder is bound as the injector factory
 * keyed by the activity's class, so injecting the activity builds that subcomponent.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.FaqActivity
import com.eldavik.ncpmobile.di.components.FaqActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [FaqActivitySubcomponent::class])
abstract class FaqActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(FaqActivity::class)
    internal abstract fun bindFaqActivityInjectorFactory(builder: FaqActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
