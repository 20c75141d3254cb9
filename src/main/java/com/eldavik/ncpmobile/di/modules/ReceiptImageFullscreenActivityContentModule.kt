/*
 * Empty module for the fullscreen receipt image activity; no bindings.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class ReceiptImageFullscreenActivityContentModule {
}
