/*
 * Declares the scan-code activity's subcomponent and places its builder in the class-keyed
 * injector-factory map consulted by dagger.android.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.activities.ScanCodeActivity
import com.eldavik.ncpmobile.di.components.ScanCodeActivitySubcomponent
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ScanCodeActivitySubcomponent::class])
abstract class ScanCodeActivityInjectorModule {
  /**
   * Only instances whose runtime class is exactly this activity class resolve to this builder.
   */
  @IntoMap @Binds @ClassKey(ScanCodeActivity::class) internal abstract fun bindScanCodeActivityInjectorFactory(builder: ScanCodeActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
