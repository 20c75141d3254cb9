/*
 * Declares CodeBookFragmentSubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the CodeBookFragment key, so dagger.android uses it to inject
 * that fragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.CodeBookFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.CodeBookFragment

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [CodeBookFragmentSubcomponent::class])
abstract class CodeBookFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(CodeBookFragment::class)
    internal abstract fun bindCodeBookFragmentInjectorFactory(builder: CodeBookFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
