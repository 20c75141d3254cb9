/*
 * Registers the SurveyContentPageDragAndDropFragment subcomponent as a child of the installing
 * component, and binds its Builder as the injector factory for that fragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageDragAndDropFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageDragAndDropFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [SurveyContentPageDragAndDropFragmentSubcomponent::class])
abstract class SurveyContentPageDragAndDropFragmentInjectorModule {
    /**
     * dagger.android finds this entry by the fragment's class when it injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SurveyContentPageDragAndDropFragment::class)
    internal abstract fun bindSurveyContentPageDragAndDropFragmentInjectorFactory(
        builder: SurveyContentPageDragAndDropFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
