/*
 * Declares the upload-image fragment's subcomponent and binds its Builder into the dagger.android
 * injector-factory map under the fragment's class key. When a SurveyContentPageUploadImageFragment
 * is dispatched for injection, this subcomponent is the one that gets built.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.SurveyContentPageUploadImageFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.SurveyContentPageUploadImageFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [
    SurveyContentPageUploadImageFragmentSubcomponent::class
])
abstract class SurveyContentPageUploadImageFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(SurveyContentPageUploadImageFragment::class)
    internal abstract fun bindSurveyContentPageUploadImageFragmentInjectorFactory(builder: SurveyContentPageUploadImageFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
