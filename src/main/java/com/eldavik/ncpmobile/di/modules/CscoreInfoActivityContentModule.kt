/*
 * Empty Dagger module that adds no bindings to whatever includes it.
 */
package com.eldavik.ncpmobile.di.modules

@dagger.Module
class CscoreInfoActivityContentModule
