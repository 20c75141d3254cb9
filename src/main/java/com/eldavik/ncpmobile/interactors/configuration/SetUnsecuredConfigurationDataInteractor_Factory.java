/*
 * Dagger factory for SetUnsecuredConfigurationDataInteractor. It holds one provider per
 * constructor argument, and get pulls a value from each provider and passes them all to
 * newInstance, which calls the interactor's constructor. create is the static entry point that
 * wraps the sixteen providers, and newInstance can also be called directly with ready-made
 * dependencies. The factory holds no state besides the providers it was given.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUnsecuredConfigurationDataInteractor_Factory implements Factory<SetUnsecuredConfigurationDataInteractor> {
  /**
   * Supplies the Application that the interactor uses for its own package lookup.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the session that receives the need-update flag.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  /**
   * Supplies the setter for the config-list fetch time, which the interactor resets when the
   * installed version changes.
   */
  private final Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider;

  /**
   * Supplies the setter the interactor uses to zero the last prompt date on a version change.
   */
  private final Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider;

  /**
   * Supplies the SetDidReviewInteractor that goes to the interactor's constructor in fifth place.
   */
  private final Provider<SetDidReviewInteractor> setDidReviewInteractorProvider;

  /**
   * Supplies the reader for the last installed version, which the interactor compares with the
   * running version.
   */
  private final Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider;

  /**
   * Supplies the setter that records the running version whenever the package info is found.
   */
  private final Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider;

  /**
   * This provider and the ones below it up to the help-desk email supply the setters that store
   * each config field as received, one setter per field.
   */
  private final Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider;

  /**
   * Supplies the setter fed from the config's two-FA lock time value.
   */
  private final Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider;

  private final Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider;

  private final Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider;

  private final Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider;

  private final Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider;

  /**
   * Supplies the setter that writes the advertised version under the version key of the
   * NCPMobileData preferences.
   */
  private final Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider;

  /**
   * Supplies the setter that stores the screen settings under the landing screen type.
   */
  private final Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider;

  private final Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider;

  /**
   * Providers are only stored here. None is called until get, so building the factory creates no
   * dependency.
   */
  public SetUnsecuredConfigurationDataInteractor_Factory(
      Provider<Application> applicationProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider,
      Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider,
      Provider<SetDidReviewInteractor> setDidReviewInteractorProvider,
      Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider,
      Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider,
      Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider,
      Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider,
      Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider,
      Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider,
      Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider,
      Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider,
      Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider,
      Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider,
      Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider) {
    // Plain field assignments. A null provider is stored as it is and fails only when get calls
    // it.
    this.applicationProvider = applicationProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.setConfigListFetchTimeInteractorProvider = setConfigListFetchTimeInteractorProvider;
    this.setLastPromptDateInteractorProvider = setLastPromptDateInteractorProvider;
    this.setDidReviewInteractorProvider = setDidReviewInteractorProvider;
    this.getLastInstalledVersionInteractorProvider = getLastInstalledVersionInteractorProvider;
    this.setLastInstalledVersionInteractorProvider = setLastInstalledVersionInteractorProvider;
    this.setRedeem2faTriesInteractorProvider = setRedeem2faTriesInteractorProvider;
    this.setRedeem2faLockoutMinutesInteractorProvider = setRedeem2faLockoutMinutesInteractorProvider;
    this.setConfigNcpPanelWebsiteInteractorProvider = setConfigNcpPanelWebsiteInteractorProvider;
    this.setConfigNcpFacebookUrlInteractorProvider = setConfigNcpFacebookUrlInteractorProvider;
    this.setConfigNcpRecruitingUrlInteractorProvider = setConfigNcpRecruitingUrlInteractorProvider;
    this.setFaqUrlInteractorProvider = setFaqUrlInteractorProvider;
    this.setVersionInPrefsInteractorProvider = setVersionInPrefsInteractorProvider;
    this.setScreenItemsInPrefsInteractorProvider = setScreenItemsInPrefsInteractorProvider;
    this.setHelpDeskEmailInteractorProvider = setHelpDeskEmailInteractorProvider;
  }

  /**
   * Calls every provider once per get, in constructor-parameter order, and returns a new
   * interactor each time. Whether the dependencies themselves are shared depends on the binding
   * behind each provider.
   */
  @Override
  public SetUnsecuredConfigurationDataInteractor get() {
    return newInstance(applicationProvider.get(), applicationSessionProvider.get(), setConfigListFetchTimeInteractorProvider.get(), setLastPromptDateInteractorProvider.get(), setDidReviewInteractorProvider.get(), getLastInstalledVersionInteractorProvider.get(), setLastInstalledVersionInteractorProvider.get(), setRedeem2faTriesInteractorProvider.get(), setRedeem2faLockoutMinutesInteractorProvider.get(), setConfigNcpPanelWebsiteInteractorProvider.get(), setConfigNcpFacebookUrlInteractorProvider.get(), setConfigNcpRecruitingUrlInteractorProvider.get(), setFaqUrlInteractorProvider.get(), setVersionInPrefsInteractorProvider.get(), setScreenItemsInPrefsInteractorProvider.get(), setHelpDeskEmailInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor. All sixteen provider types are distinct, so an argument
   * in the wrong slot fails to compile instead of wiring the wrong dependency.
   */
  public static SetUnsecuredConfigurationDataInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SetConfigListFetchTimeInteractor> setConfigListFetchTimeInteractorProvider,
      Provider<SetLastPromptDateInteractor> setLastPromptDateInteractorProvider,
      Provider<SetDidReviewInteractor> setDidReviewInteractorProvider,
      Provider<GetLastInstalledVersionInteractor> getLastInstalledVersionInteractorProvider,
      Provider<SetLastInstalledVersionInteractor> setLastInstalledVersionInteractorProvider,
      Provider<SetRedeem2faTriesInteractor> setRedeem2faTriesInteractorProvider,
      Provider<SetRedeem2faLockoutMinutesInteractor> setRedeem2faLockoutMinutesInteractorProvider,
      Provider<SetConfigNcpPanelWebsiteInteractor> setConfigNcpPanelWebsiteInteractorProvider,
      Provider<SetConfigNcpFacebookUrlInteractor> setConfigNcpFacebookUrlInteractorProvider,
      Provider<SetConfigNcpRecruitingUrlInteractor> setConfigNcpRecruitingUrlInteractorProvider,
      Provider<SetFaqUrlInteractor> setFaqUrlInteractorProvider,
      Provider<SetVersionInPrefsInteractor> setVersionInPrefsInteractorProvider,
      Provider<SetScreenItemsInPrefsInteractor> setScreenItemsInPrefsInteractorProvider,
      Provider<SetHelpDeskEmailInteractor> setHelpDeskEmailInteractorProvider) {
    return new SetUnsecuredConfigurationDataInteractor_Factory(applicationProvider, applicationSessionProvider, setConfigListFetchTimeInteractorProvider, setLastPromptDateInteractorProvider, setDidReviewInteractorProvider, getLastInstalledVersionInteractorProvider, setLastInstalledVersionInteractorProvider, setRedeem2faTriesInteractorProvider, setRedeem2faLockoutMinutesInteractorProvider, setConfigNcpPanelWebsiteInteractorProvider, setConfigNcpFacebookUrlInteractorProvider, setConfigNcpRecruitingUrlInteractorProvider, setFaqUrlInteractorProvider, setVersionInPrefsInteractorProvider, setScreenItemsInPrefsInteractorProvider, setHelpDeskEmailInteractorProvider);
  }

  /**
   * Builds the interactor directly from dependencies that are already resolved, bypassing the
   * providers. get goes through here as well, so both paths use the same constructor call.
   */
  public static SetUnsecuredConfigurationDataInteractor newInstance(Application application,
      ApplicationSession applicationSession,
      SetConfigListFetchTimeInteractor setConfigListFetchTimeInteractor,
      SetLastPromptDateInteractor setLastPromptDateInteractor,
      SetDidReviewInteractor setDidReviewInteractor,
      GetLastInstalledVersionInteractor getLastInstalledVersionInteractor,
      SetLastInstalledVersionInteractor setLastInstalledVersionInteractor,
      SetRedeem2faTriesInteractor setRedeem2faTriesInteractor,
      SetRedeem2faLockoutMinutesInteractor setRedeem2faLockoutMinutesInteractor,
      SetConfigNcpPanelWebsiteInteractor setConfigNcpPanelWebsiteInteractor,
      SetConfigNcpFacebookUrlInteractor setConfigNcpFacebookUrlInteractor,
      SetConfigNcpRecruitingUrlInteractor setConfigNcpRecruitingUrlInteractor,
      SetFaqUrlInteractor setFaqUrlInteractor, SetVersionInPrefsInteractor setVersionInPrefsInteractor,
      SetScreenItemsInPrefsInteractor setScreenItemsInPrefsInteractor,
      SetHelpDeskEmailInteractor setHelpDeskEmailInteractor) {
    // The interactor's constructor only stores these references. No preference is read or written
    // until its set method runs.
    return new SetUnsecuredConfigurationDataInteractor(application, applicationSession, setConfigListFetchTimeInteractor, setLastPromptDateInteractor, setDidReviewInteractor, getLastInstalledVersionInteractor, setLastInstalledVersionInteractor, setRedeem2faTriesInteractor, setRedeem2faLockoutMinutesInteractor, setConfigNcpPanelWebsiteInteractor, setConfigNcpFacebookUrlInteractor, setConfigNcpRecruitingUrlInteractor, setFaqUrlInteractor, setVersionInPrefsInteractor, setScreenItemsInPrefsInteractor, setHelpDeskEmailInteractor);
  }
}
