/*
 * Empty module for the reward-details activity; no bindings.
 */
package com.eldavik.ncpmobile.di.modules

import dagger.Module

@Module
class RewardDetailsActivityContentModule {
}
