/*
 * Registers the date picker dialog's subcomponent with Dagger so that dagger.android can inject
 * that fragment.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.DatePickerDialogFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.DatePickerDialogFragment

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [DatePickerDialogFragmentSubcomponent::class])
abstract class DatePickerDialogFragmentInjectorModule {
    @Binds
    @IntoMap
    @ClassKey(DatePickerDialogFragment::class)
    internal abstract fun datePickerDialogFragmentInjectorFactory(builder: DatePickerDialogFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
