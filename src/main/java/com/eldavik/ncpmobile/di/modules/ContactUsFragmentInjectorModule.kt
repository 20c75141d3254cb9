/*
 * Declares ContactUsFragmentSubcomponent as a child and binds its Builder into the
 * AndroidInjector.Factory map under the ContactUsFragment class key, so dagger.android injects
 * that fragment through it.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ContactUsFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ContactUsFragment

import dagger.Binds
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module(subcomponents = [ContactUsFragmentSubcomponent::class])
abstract class ContactUsFragmentInjectorModule {

    @Binds
    @IntoMap
    @ClassKey(ContactUsFragment::class)
    internal abstract fun bindContactUsFragmentInjectorFactory(builder: ContactUsFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
