/*
 * Builds the Dagger graph used to inject MainActivity. It installs MainActivityContentModule and
 * thirteen fragment injector modules, so any binding they declare, and anything the parent
 * component exposes, can be resolved while MainActivity is injected. Each create call on the
 * Builder yields a new subcomponent seeded with that activity instance.
 */
package com.eldavik.ncpmobile.di.components

import com.eldavik.ncpmobile.activities.MainActivity
import com.eldavik.ncpmobile.di.modules.AztecRewardsFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ContactUsFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.FaqFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.HomeFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.MainActivityContentModule
import com.eldavik.ncpmobile.di.modules.MessageCenterFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.MyAccountFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ReceiptHistoryFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ReferAFriendFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.RewardsFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.ShopTrackerFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.SpinToWinFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyListFragmentInjectorModule
import com.eldavik.ncpmobile.di.modules.TripInitialFragmentInjectorModule

import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Listing order does not matter to Dagger; adding a module that binds a key already bound here
 * fails the build, and removing one drops its bindings from this graph.
 */
@Subcomponent(modules = [
    MainActivityContentModule::class,
    HomeFragmentInjectorModule::class,
    MyAccountFragmentInjectorModule::class,
    ReferAFriendFragmentInjectorModule::class,
    TripInitialFragmentInjectorModule::class,
    MessageCenterFragmentInjectorModule::class,
    StandaloneSurveyListFragmentInjectorModule::class,
    RewardsFragmentInjectorModule::class,
    FaqFragmentInjectorModule::class,
    ContactUsFragmentInjectorModule::class,
    ReceiptHistoryFragmentInjectorModule::class,
    SpinToWinFragmentInjectorModule::class,
    AztecRewardsFragmentInjectorModule::class,
    ShopTrackerFragmentInjectorModule::class
])
interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
    /**
     * create(activity) seeds the instance and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainActivity>()
}
