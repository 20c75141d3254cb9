/*
 * Fetches the candidate's configuration from the auth web service. get() reads the auth token and
 * the current language code, derives a ctoken from the token, and passes all three to
 * NcpAuthService, returning its Observable of ConfigurationInfo.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.interactors.CreateCtokenInteractor;
import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Retrieve configuration information for candidate/user
 */

public class GetCandidateUserConfigurationInteractor {

  private final NcpAuthService ncpAuthService;
  private final GetAuthTokenInteractor getAuthTokenInteractor;
  private final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor;
  private final CreateCtokenInteractor createCtokenInteractor;

  @Inject
  public GetCandidateUserConfigurationInteractor(
      NcpAuthService ncpAuthService,
      GetAuthTokenInteractor getAuthTokenInteractor,
      GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor,
      CreateCtokenInteractor createCtokenInteractor) {
    this.ncpAuthService = ncpAuthService;
    this.getAuthTokenInteractor = getAuthTokenInteractor;
    this.getCurrentLanguageCodeInteractor = getCurrentLanguageCodeInteractor;
    this.createCtokenInteractor = createCtokenInteractor;
  }

  public Observable<ConfigurationInfo> get() {
    // All three values are computed when get() is called, not when the Observable is subscribed,
    // so resubscribing reuses them; call get() again to pick up a changed token or language.
    String authToken = getAuthTokenInteractor.get();
    String languageCode = getCurrentLanguageCodeInteractor.get();
    // This step must come after the token is read, because the ctoken is created from it.
    String ctoken = createCtokenInteractor.create(authToken);
    return ncpAuthService.getCandidateConfiguration(authToken, languageCode, ctoken);
  }
}
