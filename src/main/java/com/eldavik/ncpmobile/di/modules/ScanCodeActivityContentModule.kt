/*
 * Empty module for the scan-code activity; no bindings.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class ScanCodeActivityContentModule {
}
