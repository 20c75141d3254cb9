/*
 * Saves the tutorial status and privacy-disclaimer flag locally and then reports the tutorial
 * status id to the server. The two single-field update methods read the other value from its
 * current source and route through update().
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.interactors.configuration.IsDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetDisclaimerAcceptedInteractor;
import com.eldavik.ncpmobile.interactors.configuration.SetTutorialStatusInteractor;
import com.eldavik.ncpmobile.interactors.content.GetTutorialStatusInteractor;
import com.eldavik.ncpmobile.models.TutorialStatus;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateInfoStatusInteractor {

  private final SetTutorialStatusInteractor setTutorialStatusInteractor;
  private final GetTutorialStatusInteractor getTutorialStatusInteractor;
  private final IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor;
  private final SetDisclaimerAcceptedInteractor setDisclaimerAcceptedInteractor;
  private final NcpMobileService ncpMobileService;

  @Inject
  public UpdateInfoStatusInteractor(GetTutorialStatusInteractor getTutorialStatusInteractor,
                                    SetTutorialStatusInteractor setTutorialStatusInteractor,
                                    IsDisclaimerAcceptedInteractor isDisclaimerAcceptedInteractor,
                                    SetDisclaimerAcceptedInteractor setDisclaimerAcceptedInteractor,
                                    NcpMobileService ncpMobileService) {

    this.ncpMobileService = ncpMobileService;
    this.getTutorialStatusInteractor = getTutorialStatusInteractor;
    this.setTutorialStatusInteractor = setTutorialStatusInteractor;
    this.isDisclaimerAcceptedInteractor = isDisclaimerAcceptedInteractor;
    this.setDisclaimerAcceptedInteractor = setDisclaimerAcceptedInteractor;
  }

  /**
   * defer() reads the stored disclaimer flag only when the result is subscribed to, not when this
   * method is called.
   */
  public Observable<Boolean> updateTutorialStatus(TutorialStatus tutorialStatus) {

    return Observable.defer(() -> update(tutorialStatus, isDisclaimerAcceptedInteractor.get()));
  }

  public Observable<Boolean> updatePrivacyAcceptance(Boolean isPrivacyDisclaimerAccepted) {

    // At subscription, blockingFirst() waits on the calling thread for the current tutorial
    // status.
    return Observable.defer(() -> update(getTutorialStatusInteractor.get().blockingFirst(), isPrivacyDisclaimerAccepted));
  }

  public Observable<Boolean> update(TutorialStatus tutorialStatus, Boolean isPrivacyDisclaimerAccepted) {

    // Both local writes happen when update() is called, before the returned Observable is
    // subscribed, so they remain even if the server call later fails.
    setTutorialStatusInteractor.set(tutorialStatus);
    setDisclaimerAcceptedInteractor.set(isPrivacyDisclaimerAccepted);

    // Only the tutorial status id is sent; the disclaimer flag is stored locally but not passed to
    // this request.
    return ncpMobileService.updateInfoStatusFlags(tutorialStatus.getId());
  }
}
