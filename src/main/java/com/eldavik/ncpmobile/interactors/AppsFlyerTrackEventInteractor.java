/*
 * Defines the event names for survey start and for the start, end and rejected steps of
 * registration, to be passed to track, and keeps the Application given by injection.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.Application;

import javax.inject.Inject;

public final class AppsFlyerTrackEventInteractor {

    private static final String TAG = "APPS_FLYER";

    /**
     * Public constants, so callers share one spelling of each event name with track.
     */
    public static final String START_SURVEY_EVENT = "start-survey";
    public static final String REGISTRATION_START_EVENT = "registration-start";
    public static final String REGISTRATION_END_EVENT = "registration-end";
    public static final String REGISTRATION_REJECTED_EVENT = "registration-rejected";

    private final Application application;

    @Inject
    public AppsFlyerTrackEventInteractor(Application application) {
        this.application = application;
    }

    public void track(String eventName) {
    }
}
