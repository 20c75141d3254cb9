/*
 * Applies a chosen language to a Resources object and to the process-wide default Locale.
 */
package com.eldavik.ncpmobile.interactors;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import javax.inject.Inject;

public class SetLanguageForResourcesInteractor {

  @Inject
  public SetLanguageForResourcesInteractor() {
  }

  public void set(Resources resources, String languageCode) {
    set(resources, new Locale(languageCode));
  }

  public void set(Resources resources, Locale selectedLanguageLocale) {
    // Works on a copy so the live configuration is only changed through updateConfiguration.
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(selectedLanguageLocale);
    // Also changes the JVM-wide default, not just these resources.
    Locale.setDefault(selectedLanguageLocale);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }
}
