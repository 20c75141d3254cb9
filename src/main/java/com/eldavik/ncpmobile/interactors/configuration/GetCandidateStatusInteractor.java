/*
 * Exposes the stored candidate status as an Observable of Integer by reading the "candidateStatus"
 * int from the injected "NCPMobileData" preferences through RxSharedPreferences.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetCandidateStatusInteractor {
  private final SharedPreferences sharedPreferences;

  @Inject
  public GetCandidateStatusInteractor(
      @Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Observable<Integer> get() {

    // -1 is passed as the default value for this key, so callers must be ready to receive it.
    return RxSharedPreferences.getIntValue(this.sharedPreferences,
        "candidateStatus",
        -1);
  }
}
