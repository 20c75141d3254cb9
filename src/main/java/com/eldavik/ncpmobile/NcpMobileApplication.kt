/*
 * Boots the app: builds the Dagger component, lets DaggerApplication inject the fields, stores the
 * system locale, applies the app language to resources, starts Airship and runs the initializer.
 * onConfigurationChanged repeats the locale steps on each configuration change.
 */
package com.eldavik.ncpmobile

import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import androidx.multidex.MultiDex
import com.eldavik.ncpmobile.di.components.ApplicationComponent
import com.eldavik.ncpmobile.di.components.DaggerApplicationComponent
import com.eldavik.ncpmobile.interactors.InitializeApplicationInteractor
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor
import com.eldavik.ncpmobile.sessions.ApplicationSession
import com.urbanairship.Autopilot
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject

class NcpMobileApplication : DaggerApplication() {

    @Inject
    lateinit var setCurrentAppLanguageForResourcesInteractor: SetCurrentAppLanguageForResourcesInteractor

    @Inject
    lateinit var applicationSession: ApplicationSession

    @Inject
    lateinit var initializeApplicationInteractor: InitializeApplicationInteractor

    private lateinit var applicationComponent: ApplicationComponent

    /**
     * Valid only after onCreate assigns applicationComponent; if this is read earlier, the
     * lateinit property throws.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return applicationComponent
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        // The main-thread scheduler posts asynchronous messages, which sync barriers do not hold
        // back; it is set here, before any code asks for it.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { _ ->
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }
    }

    override fun onCreate() {
        // The component must exist before super.onCreate() requests the injector
        applicationComponent = DaggerApplicationComponent.builder()
            .application(this)
            .build()
        // Injects the @Inject fields, so none of them may be read above this line.
        super.onCreate()
        // Stored before the app language is applied, so it keeps the device's own locale.
        applicationSession.systemLocale = Locale.getDefault()
        setCurrentAppLanguageForResourcesInteractor.set(resources)
        setCurrentAppLanguageForResourcesInteractor.set(applicationContext.resources)
        // Takes Airship off with the autopilot the manifest names, before anything calls UAirship.shared().
        Autopilot.automaticTakeOff(this)
        initializeApplicationInteractor.initialize()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A new configuration can carry a new device locale, so both steps are done again.
        applicationSession.systemLocale = Locale.getDefault()
        setCurrentAppLanguageForResourcesInteractor.set(resources)
        setCurrentAppLanguageForResourcesInteractor.set(applicationContext.resources)
    }
}
