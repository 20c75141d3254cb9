/*
 * Attaches the SurveyContentPageChooseOneImageFragment subcomponent as a child of the installing
 * component, and binds its Builder into the injector-factory map.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageChooseOneImageFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneImageFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageChooseOneImageFragmentSubcomponent::class])
abstract class SurveyContentPageChooseOneImageFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(SurveyContentPageChooseOneImageFragment::class)
    internal abstract fun bindSurveyContentPageChooseOneImageFragmentInjectorFactory(
            builder: SurveyContentPageChooseOneImageFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
