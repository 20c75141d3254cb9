/*
 * Builds LoginInteractor instances for dependency injection from ten providers, one per
 * LoginInteractor constructor argument. The constructor or create only stores the providers; they
 * are queried when get is called, so building the factory resolves nothing. get pulls one value
 * from each provider and hands them to newInstance, which calls the LoginInteractor constructor
 * with the arguments in the same order. newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.eldavik.ncpmobile.interactors.auth;

import android.app.Application;
import android.content.SharedPreferences;

import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetLoginConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SaveLoginStateInteractor;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, which extends Provider, so it can serve wherever a
 * Provider<LoginInteractor> is expected.
 */
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  /**
   * Each provider field is final and is read only in get. None is checked for null, so a null
   * provider fails with a NullPointerException at the first get, not at construction.
   */
  private final Provider<Application> applicationProvider;

  /**
   * A plain SharedPreferences provider: the PrefsBackupFile qualifier on LoginInteractor's
   * constructor is not enforced here. Whoever wires the factory must pass the provider bound to
   * that qualifier, since the lockout key is written in those preferences.
   */
  private final Provider<SharedPreferences> prefsBackupFilePreferencesProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<DoLoginRequestInteractor> doLoginRequestInteractorProvider;

  private final Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider;

  private final Provider<SetCurrentAppLanguageForResourcesInteractor> setCurrentAppLanguageForResourcesInteractorProvider;

  private final Provider<GetLoginConfigurationInteractor> getLoginConfigurationInteractorProvider;

  private final Provider<ValidateLoginFormInteractor> validateLoginFormInteractorProvider;

  private final Provider<VerifyLoginNotLockedOutInteractor> verifyLoginNotLockedOutInteractorProvider;

  private final Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider;

  /**
   * Parameters follow LoginInteractor's constructor order and are only stored, never called here.
   */
  public LoginInteractor_Factory(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefsBackupFilePreferencesProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<DoLoginRequestInteractor> doLoginRequestInteractorProvider,
      Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<GetLoginConfigurationInteractor> getLoginConfigurationInteractorProvider,
      Provider<ValidateLoginFormInteractor> validateLoginFormInteractorProvider,
      Provider<VerifyLoginNotLockedOutInteractor> verifyLoginNotLockedOutInteractorProvider,
      Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.prefsBackupFilePreferencesProvider = prefsBackupFilePreferencesProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.doLoginRequestInteractorProvider = doLoginRequestInteractorProvider;
    this.saveLoginStateInteractorProvider = saveLoginStateInteractorProvider;
    this.setCurrentAppLanguageForResourcesInteractorProvider =
        setCurrentAppLanguageForResourcesInteractorProvider;
    this.getLoginConfigurationInteractorProvider = getLoginConfigurationInteractorProvider;
    this.validateLoginFormInteractorProvider = validateLoginFormInteractorProvider;
    this.verifyLoginNotLockedOutInteractorProvider = verifyLoginNotLockedOutInteractorProvider;
    this.getPanelistSupportPhoneInteractorProvider = getPanelistSupportPhoneInteractorProvider;
  }

  /**
   * Each call queries every provider once and returns a new LoginInteractor. Whether the
   * dependencies inside are shared between calls depends on the providers themselves.
   */
  @Override
  public LoginInteractor get() {
    return newInstance(
        applicationProvider.get(),
        prefsBackupFilePreferencesProvider.get(),
        applicationSessionProvider.get(),
        doLoginRequestInteractorProvider.get(),
        saveLoginStateInteractorProvider.get(),
        setCurrentAppLanguageForResourcesInteractorProvider.get(),
        getLoginConfigurationInteractorProvider.get(),
        validateLoginFormInteractorProvider.get(),
        verifyLoginNotLockedOutInteractorProvider.get(),
        getPanelistSupportPhoneInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static LoginInteractor_Factory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> prefsBackupFilePreferencesProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<DoLoginRequestInteractor> doLoginRequestInteractorProvider,
      Provider<SaveLoginStateInteractor> saveLoginStateInteractorProvider,
      Provider<SetCurrentAppLanguageForResourcesInteractor>
          setCurrentAppLanguageForResourcesInteractorProvider,
      Provider<GetLoginConfigurationInteractor> getLoginConfigurationInteractorProvider,
      Provider<ValidateLoginFormInteractor> validateLoginFormInteractorProvider,
      Provider<VerifyLoginNotLockedOutInteractor> verifyLoginNotLockedOutInteractorProvider,
      Provider<GetPanelistSupportPhoneInteractor> getPanelistSupportPhoneInteractorProvider) {
    return new LoginInteractor_Factory(
        applicationProvider,
        prefsBackupFilePreferencesProvider,
        applicationSessionProvider,
        doLoginRequestInteractorProvider,
        saveLoginStateInteractorProvider,
        setCurrentAppLanguageForResourcesInteractorProvider,
        getLoginConfigurationInteractorProvider,
        validateLoginFormInteractorProvider,
        verifyLoginNotLockedOutInteractorProvider,
        getPanelistSupportPhoneInteractorProvider);
  }

  /**
   * Both get and any direct caller go through this method, so a change to LoginInteractor's
   * constructor must be mirrored here and in get.
   */
  public static LoginInteractor newInstance(
      Application application,
      SharedPreferences prefsBackupFilePreferences,
      ApplicationSession applicationSession,
      DoLoginRequestInteractor doLoginRequestInteractor,
      SaveLoginStateInteractor saveLoginStateInteractor,
      SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor,
      GetLoginConfigurationInteractor getLoginConfigurationInteractor,
      ValidateLoginFormInteractor validateLoginFormInteractor,
      VerifyLoginNotLockedOutInteractor verifyLoginNotLockedOutInteractor,
      GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor) {
    return new LoginInteractor(
        application,
        prefsBackupFilePreferences,
        applicationSession,
        doLoginRequestInteractor,
        saveLoginStateInteractor,
        setCurrentAppLanguageForResourcesInteractor,
        getLoginConfigurationInteractor,
        validateLoginFormInteractor,
        verifyLoginNotLockedOutInteractor,
        getPanelistSupportPhoneInteractor);
  }
}
