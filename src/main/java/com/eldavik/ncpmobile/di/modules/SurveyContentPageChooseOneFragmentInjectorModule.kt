/*
 * Makes the SurveyContentPageChooseOneFragment subcomponent a child of the installing component,
 * and offers its Builder as that fragment's injector factory.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageChooseOneFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageChooseOneFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageChooseOneFragmentSubcomponent::class])
abstract class SurveyContentPageChooseOneFragmentInjectorModule {
    /**
     * The map key is the fragment class, which dagger.android uses to find this factory when it
     * injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SurveyContentPageChooseOneFragment::class)
    internal abstract fun bindSurveyContentPageChooseOneFragmentInjectorFactory(
            builder: SurveyContentPageChooseOneFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
