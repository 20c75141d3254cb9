/*
 * Declares the tutorial activity's subcomponent and binds its Builder as the
 * AndroidInjector.Factory keyed by TutorialActivity. The module is internal, so it can only be
 * included from within this Kotlin module.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.TutorialActivity
import com.eldavik.ncpmobile.di.components.TutorialActivitySubComponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    TutorialActivitySubComponent::class
])
internal abstract class TutorialActivityInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(TutorialActivity::class)
    internal abstract fun bindTripActivityInjectorFactory(builder: TutorialActivitySubComponent.Builder): AndroidInjector.Factory<*>
}
