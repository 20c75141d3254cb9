/*
 * Declares StandaloneSurveyActivitySubcomponent as a child of the including component and
 * publishes its Builder as StandaloneSurveyActivity's injector factory.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.StandaloneSurveyActivity
import com.eldavik.ncpmobile.di.components.StandaloneSurveyActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StandaloneSurveyActivitySubcomponent::class])
abstract class StandaloneSurveyActivityInjectorModule {

    /**
     * Registers the Builder in the class-keyed factory map under StandaloneSurveyActivity; without
     * it, injecting that activity finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(StandaloneSurveyActivity::class)
    internal abstract fun bindStandaloneSurveyActivityInjectorFactory(
        builder: StandaloneSurveyActivitySubcomponent.Builder
    ): AndroidInjector.Factory<*>

}
