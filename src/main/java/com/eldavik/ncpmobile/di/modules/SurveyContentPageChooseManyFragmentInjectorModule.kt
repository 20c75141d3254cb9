/*
 * Registers the SurveyContentPageChooseManyFragment subcomponent as a child of whichever component
 * installs this module, and maps its Builder as the injector factory for that fragment class.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageChooseManyFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseManyFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageChooseManyFragmentSubcomponent::class])
abstract class SurveyContentPageChooseManyFragmentInjectorModule {
    /**
     * dagger.android looks up this map entry by the fragment's class when it injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SurveyContentPageChooseManyFragment::class)
    internal abstract fun bindSurveyContentPageChooseManyFragmentInjectorFactory(
            builder: SurveyContentPageChooseManyFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
