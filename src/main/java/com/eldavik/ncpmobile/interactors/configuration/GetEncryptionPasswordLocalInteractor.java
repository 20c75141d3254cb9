/*
 * Reads the local encryption password from a string resource through the injected Application. It
 * differs from GetEncryptionPasswordInteractor only in the resource id it looks up.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;

import com.eldavik.ncpmobile.R;

import javax.inject.Inject;

public class GetEncryptionPasswordLocalInteractor {

  private final Application application;

  @Inject
  public GetEncryptionPasswordLocalInteractor(Application application) {
    this.application = application;
  }

  public String get() {
    return application.getString(R.string.encryption_password_local);
  }
}
