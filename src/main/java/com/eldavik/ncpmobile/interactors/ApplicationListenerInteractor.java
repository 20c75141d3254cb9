/*
 * Turns app and activity lifecycle changes into session state and global events. listen adds a
 * process-wide lifecycle observer that marks the session as foreground on start and resume and as
 * background on pause and stop, emits on the static resume and pause emitters, and wakes or sleeps
 * the WebView helper. It also registers this object for per-activity callbacks, which record the
 * latest created, started or resumed activity in ApplicationSession. Nothing is observed until
 * listen is called, and calling it twice adds both observers twice.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ApplicationListenerInteractor implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private final ApplicationSession applicationSession;
    private final WebviewSleeperInteractor webviewSleeperInteractor;

    @Inject
    public ApplicationListenerInteractor(Application application,
                                         ApplicationSession applicationSession,
                                         WebviewSleeperInteractor webviewSleeperInteractor) {
        this.application = application;
        this.applicationSession = applicationSession;
        this.webviewSleeperInteractor = webviewSleeperInteractor;
    }

    /**
     * Static, so subscribers need no instance; events only flow after some instance has called
     * listen.
     */
    public static Observable<Object> getOnApplicationEnteredForeground() {
        return g_ApplicationResumedEmitter.observe();
    }

    public static Observable<Object> getOnApplicationEnteredBackground() {
        return g_ApplicationPausedEmitter.observe();
    }

    // Provide progressive global access to the enclosing activity
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        applicationSession.setActiveActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        applicationSession.setActiveActivity(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        applicationSession.setActiveActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Shared by all instances; each one emits only an empty marker, with no lifecycle data.
     */
    private static final RxEventEmitter<Object> g_ApplicationResumedEmitter = new RxEventEmitter<>();
    private static final RxEventEmitter<Object> g_ApplicationPausedEmitter = new RxEventEmitter<>();
    private boolean shouldFetchGames = false;

    public void listen() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
            switch (event) {
                // ON_START only clears the background flag; the resume event and the WebView wake
                // wait for ON_RESUME.
                case ON_START:
                    applicationSession.setInBackground(false);
                    break;
                case ON_RESUME:
                    g_ApplicationResumedEmitter.onNext(RxEventEmitter.EMPTY);
                    shouldFetchGames = true;
                    applicationSession.setInBackground(false);
                    webviewSleeperInteractor.awake();
                    break;
                case ON_PAUSE:
                // Pause and stop share this branch, so a normal move to the background emits on
                // the paused emitter and sleeps the WebView twice, once for each event.
                case ON_STOP:
                    applicationSession.setInBackground(true);
                    g_ApplicationPausedEmitter.onNext(RxEventEmitter.EMPTY);
                    webviewSleeperInteractor.sleep();
                    break;
            }
        });

        // Only the created, started and resumed callbacks act; the others are empty, so the
        // recorded activity is not cleared when it is paused or destroyed.
        application.registerActivityLifecycleCallbacks(this);
    }
}
