/*
 * Declares the SurveyContentPageChooseManyImageFragment subcomponent as a child of the component
 * that installs this module, and binds its Builder into the dagger.android injector-factory map.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageChooseManyImageFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyImageFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageChooseManyImageFragmentSubcomponent::class])
abstract class SurveyContentPageChooseManyImageFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(SurveyContentPageChooseManyImageFragment::class)
    internal abstract fun bindSurveyContentPageChooseManyImageFragmentInjectorFactory(
            builder: SurveyContentPageChooseManyImageFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
