/*
 * Empty Dagger module that contributes no bindings to whatever includes it.
 */
package com.eldavik.ncpmobile.di.modules

@dagger.Module
class AztecRewardsActivityContentModule
