/*
 * Reads the tutorial status id stored under "tutorial_status" in the NCPMobileData preferences and
 * wraps the parsed TutorialStatus in an Observable.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.models.TutorialStatus;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class GetTutorialStatusInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetTutorialStatusInteractor(@Named("NCPMobileData") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Observable<TutorialStatus> get() {
    // The value is read when get is called, not on subscription. With no stored id, the id of
    // NOT_VIEWED is used.
    int tutorialStatusId = sharedPreferences.getInt("tutorial_status",
        TutorialStatus.NOT_VIEWED.getId());
    TutorialStatus tutorialStatus = TutorialStatus.Companion.parse(tutorialStatusId);

    return Observable.just(tutorialStatus);
  }
}
