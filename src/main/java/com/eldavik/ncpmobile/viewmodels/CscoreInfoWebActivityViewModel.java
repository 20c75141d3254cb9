/*
 * Exposes the panelist status URL from its interactor as an Observable, replacing a null URL with
 * an empty string.
 */
package com.eldavik.ncpmobile.viewmodels;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.interactors.configuration.GetPanelistStatusUrlInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CscoreInfoWebActivityViewModel extends ViewModel {

    @Inject
    GetPanelistStatusUrlInteractor getPanelistStatusUrlInteractor;

    // region Initialization

    @Inject
    public CscoreInfoWebActivityViewModel(GetPanelistStatusUrlInteractor getPanelistStatusUrlInteractor) {
        this.getPanelistStatusUrlInteractor = getPanelistStatusUrlInteractor;
    }

    // endregion

    public Observable<String> getScoreUrl() {
        // The interactor is read when getScoreUrl() is called, not when the Observable is
        // subscribed to. Every subscriber therefore sees the value read at that call.
        return Observable.just(StringUtils.defaultString(getPanelistStatusUrlInteractor.get()));
    }
}
