/*
 * Returns the country code string resource through the injected Application.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetLanguageCountryInteractor {

  private final Application application;

  @Inject
  public GetLanguageCountryInteractor(Application application) {
    this.application = application;
  }

  public String get() {
    // The value comes from resources, so it can differ by build or by resource qualifier, but not
    // with run-time settings.
    return application.getString(R.string.country_code);
  }
}
