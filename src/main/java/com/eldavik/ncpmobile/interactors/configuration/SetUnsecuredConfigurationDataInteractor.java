/*
 * Copies the server's unsecured configuration into local stores, then decides whether the
 * installed app is older than the version the server advertises. set first sends each config field
 * through its own setter interactor. It then looks up the app's package info and tracks the last
 * installed version, clearing the review-prompt date and the config-list fetch time when that
 * version changes. Finally it compares dotted version numbers to set the session's need-update
 * flag. All state lives behind the injected interactors and ApplicationSession, and this class
 * keeps none of its own between calls.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.eldavik.ncpmobile.models.ScreenType;
import com.eldavik.ncpmobile.models.UnsecuredConfigurationInfo;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

// Stores the data from the unsecured configuration info and checks whether an app update is needed.
public class SetUnsecuredConfigurationDataInteractor {

    /**
     * Used only to reach the PackageManager and the app's own package name.
     */
    private final Application application;
    private final ApplicationSession applicationSession;
    private final SetConfigListFetchTimeInteractor setConfigListFetchTimeInteractor;
    private final SetLastPromptDateInteractor setLastPromptDateInteractor;
    private final SetDidReviewInteractor setDidReviewInteractor;
    private final GetLastInstalledVersionInteractor getLastInstalledVersionInteractor;
    private final SetLastInstalledVersionInteractor setLastInstalledVersionInteractor;
    private final SetRedeem2faTriesInteractor setRedeem2faTriesInteractor;
    private final SetRedeem2faLockoutMinutesInteractor setRedeem2faLockoutMinutesInteractor;
    private final SetConfigNcpPanelWebsiteInteractor setConfigNcpPanelWebsiteInteractor;
    private final SetConfigNcpFacebookUrlInteractor setConfigNcpFacebookUrlInteractor;
    private final SetConfigNcpRecruitingUrlInteractor setConfigNcpRecruitingUrlInteractor;
    private final SetFaqUrlInteractor setFaqUrlInteractor;
    private final SetVersionInPrefsInteractor setVersionInPrefsInteractor;
    private final SetScreenItemsInPrefsInteractor setScreenItemsInPrefsInteractor;
    private final SetHelpDeskEmailInteractor setHelpDeskEmailInteractor;

    @Inject
    public SetUnsecuredConfigurationDataInteractor(final Application application,
                                                   final ApplicationSession applicationSession,
                                                   final SetConfigListFetchTimeInteractor setConfigListFetchTimeInteractor,
                                                   final SetLastPromptDateInteractor setLastPromptDateInteractor,
                                                   final SetDidReviewInteractor setDidReviewInteractor,
                                                   final GetLastInstalledVersionInteractor getLastInstalledVersionInteractor,
                                                   final SetLastInstalledVersionInteractor setLastInstalledVersionInteractor,
                                                   final SetRedeem2faTriesInteractor setRedeem2faTriesInteractor,
                                                   final SetRedeem2faLockoutMinutesInteractor setRedeem2faLockoutMinutesInteractor,
                                                   final SetConfigNcpPanelWebsiteInteractor setConfigNcpPanelWebsiteInteractor,
                                                   final SetConfigNcpFacebookUrlInteractor setConfigNcpFacebookUrlInteractor,
                                                   final SetConfigNcpRecruitingUrlInteractor setConfigNcpRecruitingUrlInteractor,
                                                   final SetFaqUrlInteractor setFaqUrlInteractor,
                                                   final SetVersionInPrefsInteractor setVersionInPrefsInteractor,
                                                   final SetScreenItemsInPrefsInteractor setScreenItemsInPrefsInteractor,
                                                   final SetHelpDeskEmailInteractor setHelpDeskEmailInteractor)
    {
        this.application = application;
        this.applicationSession = applicationSession;
        this.setConfigListFetchTimeInteractor = setConfigListFetchTimeInteractor;
        this.setLastPromptDateInteractor = setLastPromptDateInteractor;
        this.setDidReviewInteractor = setDidReviewInteractor;
        this.getLastInstalledVersionInteractor = getLastInstalledVersionInteractor;
        this.setLastInstalledVersionInteractor = setLastInstalledVersionInteractor;
        this.setRedeem2faTriesInteractor = setRedeem2faTriesInteractor;
        this.setRedeem2faLockoutMinutesInteractor = setRedeem2faLockoutMinutesInteractor;
        this.setConfigNcpPanelWebsiteInteractor = setConfigNcpPanelWebsiteInteractor;
        this.setConfigNcpFacebookUrlInteractor = setConfigNcpFacebookUrlInteractor;
        this.setConfigNcpRecruitingUrlInteractor = setConfigNcpRecruitingUrlInteractor;
        this.setFaqUrlInteractor = setFaqUrlInteractor;
        this.setVersionInPrefsInteractor = setVersionInPrefsInteractor;
        this.setScreenItemsInPrefsInteractor = setScreenItemsInPrefsInteractor;
        this.setHelpDeskEmailInteractor = setHelpDeskEmailInteractor;
    }

    /**
     * Runs on the calling thread. The config values are written before the package lookup, so they
     * are stored even when that lookup fails and the version checks are skipped.
     */
    public void set(UnsecuredConfigurationInfo unsecuredConfigurationInfo)
    {
        // A null info leaves every store and the session's need-update flag untouched.
        if (unsecuredConfigurationInfo == null)
        {
            return;
        }

        setRedeem2faTriesInteractor.set(unsecuredConfigurationInfo.getLoginTries());
        setRedeem2faLockoutMinutesInteractor.set(unsecuredConfigurationInfo.getTwoFALockTime());
        setConfigNcpPanelWebsiteInteractor.set(unsecuredConfigurationInfo.getNcpPanelWebsite());
        setConfigNcpFacebookUrlInteractor.set(unsecuredConfigurationInfo.getNcpFacebookUrl());
        setConfigNcpRecruitingUrlInteractor.set(unsecuredConfigurationInfo.getNcpRecruitingUrl());
        setFaqUrlInteractor.set(unsecuredConfigurationInfo.getNcpFaqUrl());
        // The advertised Android version is stored as received, before it is compared below.
        setVersionInPrefsInteractor.set(unsecuredConfigurationInfo.getNcpAndroidVersion());
        // Screen settings from this config always go under the landing screen type.
        setScreenItemsInPrefsInteractor.set(unsecuredConfigurationInfo.getScreen_settings(), ScreenType.LANDING);
        setHelpDeskEmailInteractor.set(unsecuredConfigurationInfo.getHelpDeskEmail());

        // Stays null if the lookup throws. The exception is only printed, and everything
        // version-related is then skipped.
        PackageInfo pInfo = null;
        try
        {
            pInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Cleared before the comparison so that a true from an earlier call does not survive. It
        // stays false when the package info or the server version is missing.
        applicationSession.setNeedUpdate(false);
        if (pInfo != null)
        {
            final String currentVersion = pInfo.versionName;
            final String ncpVersion = unsecuredConfigurationInfo.getNcpAndroidVersion();
            final String lastVersion = getLastInstalledVersionInteractor.get();
            // First run (no stored version) or same version: only record the current version,
            // leaving the prompt date and fetch time alone.
            if (lastVersion == null || lastVersion.equals(currentVersion))
            {
                setLastInstalledVersionInteractor.set(currentVersion);
            }
            else if (!lastVersion.equals(currentVersion))
            {
                // The installed version differs from the stored one, so reset the last prompt date
                // to 0 and record the new version.
                setLastPromptDateInteractor.set(0);
                setLastInstalledVersionInteractor.set(currentVersion);

                // Builds a calendar for the fixed date below. parse fills the formatter's own
                // calendar while it computes the date, and the parsed Date itself is discarded.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                try
                {
                    format.parse("1950-01-01 00:00:00");
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                catch (NullPointerException e1)
                {
                    e1.printStackTrace();
                }

                // Stores the same string with the formatter's calendar as the config-list fetch
                // time, replacing whatever time was stored before.
                setConfigListFetchTimeInteractor.set("1950-01-01 00:00:00", format.getCalendar());
            }

            // With no server version there is no comparison, so the need-update flag stays false.
            if (ncpVersion != null)
            {
                // Splits on literal dots; the regex needs the escape because a bare dot matches
                // any character.
                final List<String> cVer = Arrays.asList(currentVersion.split("\\."));
                final List<String> nVer = Arrays.asList(ncpVersion.split("\\."));

                // Compares segment by segment only up to the shorter list, so extra trailing
                // segments are ignored: 1.4 against 1.4.1 finds every compared segment equal and
                // sets no update.
                for (int i = 0; i < Math.min(cVer.size(), nVer.size()); i++)
                {
                    // Each segment is cleaned by dropping -debug and anything after the first
                    // space, then parsed as an int: 2-debug gives 2, and 3 (beta) gives 3. A
                    // segment that is still not a number makes Integer.valueOf throw
                    // NumberFormatException, which set does not catch.
                    int cValue = Integer.valueOf(cVer.get(i).replace("-debug", "").split(" ", 2)[0]);
                    int nValue = Integer.valueOf(nVer.get(i).replace("-debug", "").split(" ", 2)[0]);

                    // The first unequal segment decides. Current 1.4.2 against server 1.5 is equal
                    // at 1, then 4 < 5 sets the flag. Current 2.0 against 1.9 stops at 2 > 1 with
                    // the flag left false.
                    if (cValue < nValue)
                    {
                        applicationSession.setNeedUpdate(true);
                        break;
                    }
                    else if (cValue > nValue)
                    {
                        break;
                    }
                    else
                    {
                        continue;
                    }
                }
            }
        }
    }

}
