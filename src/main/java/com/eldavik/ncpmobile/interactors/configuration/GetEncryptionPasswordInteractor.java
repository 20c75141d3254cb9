/*
 * Reads the encryption password from the app's string resources through the injected Application,
 * so its value is fixed by the build's resources and not by anything saved at run time.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetEncryptionPasswordInteractor {

  private final Application application;

  @Inject
  public GetEncryptionPasswordInteractor(Application application) {
    this.application = application;
  }

  public String get() {
    return application.getString(R.string.encryption_password);
  }
}
