/*
 * Registers IntroSlideShowActivitySubcomponent with dagger-android. Its Builder is put into the
 * injector factory map, keyed by IntroSlideShowActivity.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.IntroSlideShowActivity
import com.eldavik.ncpmobile.di.components.IntroSlideShowActivitySubcomponent

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [IntroSlideShowActivitySubcomponent::class])
abstract class IntroSlideShowActivityInjectorModule {
    /**
     * The Builder is bound as an AndroidInjector.Factory, and lookup happens by the activity's
     * exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(IntroSlideShowActivity::class)
    internal abstract fun bindIntroSlideShowActivityInjectorFactory(builder: IntroSlideShowActivitySubcomponent.Builder)
            : AndroidInjector.Factory<*>
}
