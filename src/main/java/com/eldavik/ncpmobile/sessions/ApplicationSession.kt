/*
 * Holds process-wide app state in one Dagger singleton, so every injected user shares the same
 * instance. Connectivity and welcome messages are kept in serialized BehaviorSubjects, which
 * replay their latest value to each new subscriber; the setters push new values and
 * WifiStateReceiver is one caller that does so. The rest of the state is held in plain fields, and
 * the class also tracks the activity currently in front.
 */
package com.eldavik.ncpmobile.sessions

import android.app.Activity
import com.google.common.base.Optional
import com.eldavik.ncpmobile.activities.LauncherActivity
import com.eldavik.ncpmobile.ext.RxEventEmitter
import com.eldavik.ncpmobile.models.CandidateReloginInfo
import com.eldavik.ncpmobile.models.LoginConfiguration
import com.eldavik.ncpmobile.models.MessageData
import com.urbanairship.iam.html.HtmlActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationSession
@Inject constructor() {

    // Both connectivity subjects start at true, so subscribers see "connected" until the first
    // report arrives, and toSerialized lets several threads call onNext safely.
    private val wifiConnectedSubject = BehaviorSubject.createDefault(true).toSerialized()
    private val anyNetworkConnectedSubject = BehaviorSubject.createDefault(true).toSerialized()
    // Wrapped in Optional because RxJava 2 rejects null items, so setWelcomeMessageList(null)
    // emits absent instead.
    private val welcomeMessageList = BehaviorSubject.createDefault(Optional.absent<List<MessageData>>()).toSerialized()
    private val onDeepLinkReceivedEmitter = RxEventEmitter<Int>()
    private var activeActivity: Activity? = null
    private var activeLandingActivity: HtmlActivity? = null

    var isNeedUpdate: Boolean = false

    var systemLocale: Locale? = null

    var candidateReloginInfo: CandidateReloginInfo? = null

    var isInBackground: Boolean = false

    var cachedAuthToken: String? = null
    private var openedAppWithNoPush = false

    // Volatile makes a value written on one thread visible on the others right away.
    @Volatile
    var loginConfiguration: LoginConfiguration? = null

    var reloginPanelistId: String? = null

    // AtomicInteger lets several threads increment the count without losing updates.
    val failedLoginAttemptCount = AtomicInteger(0)

    fun isWifiConnected(): Observable<Boolean> {
        return wifiConnectedSubject
    }

    fun setWifiConnected(connected: Boolean) {
        wifiConnectedSubject.onNext(connected)
    }

    fun isAnyNetworkConnected(): Observable<Boolean> {
        return anyNetworkConnectedSubject
    }

    fun setAnyNetworkConnected(connected: Boolean) {
        anyNetworkConnectedSubject.onNext(connected)
    }

    fun getWelcomeMessageList(): Observable<Optional<List<MessageData>>> {
        return welcomeMessageList
    }

    fun setWelcomeMessageList(messageList: List<MessageData>?) {
        welcomeMessageList.onNext(Optional.fromNullable(messageList))
    }

    fun getOnDeepLinkReceived(): Observable<Int> =
            onDeepLinkReceivedEmitter.observe()

    fun deepLinkReceived(item: Int) {
        onDeepLinkReceivedEmitter.onNext(item)
    }

    fun setOpenedWithDeepLink(openedWithDeepLink: Boolean) {
        openedAppWithNoPush = openedWithDeepLink
    }

    fun wasAppOpenedWithDeepLink(): Boolean =
            openedAppWithNoPush

    // A LauncherActivity never replaces activeActivity, while null does replace it and clears it.
    // An HtmlActivity also becomes the landing activity, and null leaves that field unchanged.
    fun setActiveActivity(activity: Activity?) {
        if (activity !is LauncherActivity) {
            this.activeActivity = activity
        }

        if (activity is HtmlActivity) {
            this.activeLandingActivity = activity
        }
    }

    fun getActiveActivity(): Activity? = activeActivity

    // The reference stays stored, but once that activity is destroyed or finishing this returns
    // null.
    fun getActiveLandingActivity(): HtmlActivity? =
            activeLandingActivity?.takeIf { !it.isDestroyed && !it.isFinishing }
}
