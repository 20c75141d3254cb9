/*
 * Root Dagger graph of the app. It is built once with the Application instance and then fills
 * NcpMobileApplication's injected members through the inherited inject method.
 * AndroidInjectionModule supplies the multibound injector-factory maps that dispatching injectors
 * read, and it lets those maps exist even when nothing contributes to them. The other modules
 * listed add the remaining bindings. Any subcomponent installed beneath this graph inherits every
 * binding here, including the Application instance.
 */
package com.eldavik.ncpmobile.di.components

import android.app.Application
import com.eldavik.ncpmobile.NcpMobileApplication
import com.eldavik.ncpmobile.di.modules.ApplicationModule
import com.eldavik.ncpmobile.di.modules.AztecRewardsActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.CscoreInfoActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.CscoreInfoWebActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.DatabaseModule
import com.eldavik.ncpmobile.di.modules.FaqActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.HelpOverlayActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.InitialDownloadActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.IntroSlideShowActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.LoginActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.LogoutActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.MainActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.MessageActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.MessageRetrievalServiceInjectorModule
import com.eldavik.ncpmobile.di.modules.NcpAirshipReceiverInjectorModule
import com.eldavik.ncpmobile.di.modules.NetworkModule
import com.eldavik.ncpmobile.di.modules.ParseDeepLinkActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.PrivacyPolicyActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.ReceiptDetailsActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.ReceiptImageFullscreenActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.RewardDetailsActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.ScanCodeActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.SharedPreferencesModule
import com.eldavik.ncpmobile.di.modules.ShopperListActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.StandaloneSurveyNativeActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.TakePanelistPhotoActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.TermsOfUseActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.TripActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.TutorialActivityInjectorModule
import com.eldavik.ncpmobile.di.modules.WifiStateReceiverInjectorModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    LoginActivityInjectorModule::class,
    TermsOfUseActivityInjectorModule::class,
    IntroSlideShowActivityInjectorModule::class,
    InitialDownloadActivityInjectorModule::class,
    MainActivityInjectorModule::class,
    TripActivityInjectorModule::class,
    MessageActivityInjectorModule::class,
    ParseDeepLinkActivityInjectorModule::class,
    StandaloneSurveyActivityInjectorModule::class,
    StandaloneSurveyNativeActivityInjectorModule::class,
    LogoutActivityInjectorModule::class,
    ScanCodeActivityInjectorModule::class,
    RewardDetailsActivityInjectorModule::class,
    ShopperListActivityInjectorModule::class,
    PrivacyPolicyActivityInjectorModule::class,
    CscoreInfoActivityInjectorModule::class,
    CscoreInfoWebActivityInjectorModule::class,
    FaqActivityInjectorModule::class,
    ReceiptDetailsActivityInjectorModule::class,
    AztecRewardsActivityInjectorModule::class,
    ReceiptImageFullscreenActivityInjectorModule::class,
    TakePanelistPhotoActivityInjectorModule::class,
    HelpOverlayActivityInjectorModule::class,
    TutorialActivityInjectorModule::class,
    WifiStateReceiverInjectorModule::class,
    NcpAirshipReceiverInjectorModule::class,
    MessageRetrievalServiceInjectorModule::class,
    ApplicationModule::class,
    SharedPreferencesModule::class,
    DatabaseModule::class,
    NetworkModule::class
])
interface ApplicationComponent : AndroidInjector<NcpMobileApplication> {

    /**
     * Dagger generates the implementation; callers chain application(...) and then build().
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the instance under the Application type only, so modules can request Application
         * directly; build() throws IllegalStateException if this step was skipped.
         */
        @BindsInstance
        fun application(application: Application): Builder
        /**
         * Each call returns a new graph with its own singletons.
         */
        fun build(): ApplicationComponent
    }
}
