/*
 * Sets up Airship for a user who has just logged in. configure() reads the candidate flag once.
 * Candidates get their Airship contact reset and a candidate_signin event recorded, while other
 * users are identified to Airship by their username. It then turns user notifications on, applies
 * the saved panelist language as Airship's locale override, and refreshes tags through
 * AirshipTaggingInteractor.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.app.Application;
import android.util.Log;

import com.eldavik.ncpmobile.interactors.AirshipTaggingInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLanguageSettingFromPreferencesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.utils.AirshipEventHandler;
import com.urbanairship.UAirship;

import java.util.Locale;

import javax.inject.Inject;

public class ConfigureUrbanAirshipForLoggedInUserInteractor {

    /**
     * Log tag used when the candidate lookup fails.
     */
    private static final String TAG = "NCPAirshipReceiver";
    private final Application application;
    private final IsUserCandidateInteractor isUserCandidateInteractor;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor;
    private final AirshipTaggingInteractor airshipTaggingInteractor;

    @Inject
    public ConfigureUrbanAirshipForLoggedInUserInteractor(Application application,
                                                          IsUserCandidateInteractor isUserCandidateInteractor,
                                                          GetUsernameInteractor getUsernameInteractor,
                                                          GetLanguageSettingFromPreferencesInteractor getLanguageSettingFromPreferencesInteractor,
                                                          AirshipTaggingInteractor airshipTaggingInteractor
    ) {
        this.application = application;
        this.isUserCandidateInteractor = isUserCandidateInteractor;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getLanguageSettingFromPreferencesInteractor = getLanguageSettingFromPreferencesInteractor;
        this.airshipTaggingInteractor = airshipTaggingInteractor;
    }

    public void configure() {
        // firstOrError turns the candidate stream into a single value and errors if the stream
        // completes empty. The subscription is not kept, and if the source is asynchronous, the
        // lines after it can run before either branch does.
        isUserCandidateInteractor.get().firstOrError().subscribe(
                isCandidate -> {
                    if (isCandidate) {
                        UAirship.shared().getContact().reset();
                        AirshipEventHandler.getInstance().setEvent("candidate_signin");
                    } else {
                        // Blocks the callback's thread until the first username arrives, then
                        // unwraps it with get().
                        String username = getUsernameInteractor.get().blockingFirst().get();
                        UAirship.shared().getContact().identify(username);
                    }
                },
                /* If anything goes wrong, log it and don't brick the app. */
                e -> Log.d(TAG, String.valueOf(e.getLocalizedMessage()), e)
        );

        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
        overrideLanguage();
        airshipTaggingInteractor.set();
    }

    public void overrideLanguage() {
        String panelistLang = getLanguageSettingFromPreferencesInteractor.get();

        // With no saved language, Airship's locale is left as it is. Otherwise the stored value is
        // used as the language of a new Locale.
        if (panelistLang != null) {
            UAirship.shared().setLocaleOverride(new Locale(panelistLang));
        }
    }

}
