/*
 * Declares the scan-code fragment's subcomponent and exposes its builder to dagger.android through
 * the class-keyed injector map.
 */
package com.eldavik.ncpmobile.di.modules

import com.eldavik.ncpmobile.di.components.ScanCodeFragmentSubcomponent
import com.eldavik.ncpmobile.fragments.ScanCodeFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ScanCodeFragmentSubcomponent::class])
abstract class ScanCodeFragmentInjectorModule {
  /**
   * The dispatcher finds this builder by the fragment's exact runtime class and uses it to build
   * that fragment's subcomponent.
   */
  @IntoMap @Binds @ClassKey(ScanCodeFragment::class) internal abstract fun bindScanCodeFragmentInjectorFactory(builder: ScanCodeFragmentSubcomponent.Builder): AndroidInjector.Factory<*>
}
