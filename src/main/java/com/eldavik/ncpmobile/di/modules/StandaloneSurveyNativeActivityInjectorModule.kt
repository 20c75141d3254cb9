/*
 * Declares StandaloneSurveyNativeActivitySubcomponent as a child of the including component and
 * publishes its Builder as the injector factory for StandaloneSurveyNativeActivity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.StandaloneSurveyNativeActivity
import com.eldavik.ncpmobile.di.components.StandaloneSurveyNativeActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [StandaloneSurveyNativeActivitySubcomponent::class])
abstract class StandaloneSurveyNativeActivityInjectorModule {

    /**
     * Places the Builder into the class-keyed injector-factory map under
     * StandaloneSurveyNativeActivity, where dagger-android looks it up during activity injection.
     */
    @Binds
    @IntoMap
    @ClassKey(StandaloneSurveyNativeActivity::class)
    internal abstract fun bindStandaloneSurveyNativeActivityInjectorFactory(
        builder: StandaloneSurveyNativeActivitySubcomponent.Builder
    ): AndroidInjector.Factory<*>

}
