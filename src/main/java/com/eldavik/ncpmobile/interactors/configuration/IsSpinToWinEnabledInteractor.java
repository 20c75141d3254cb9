/*
 * Emits whether the game feature is enabled: true only when the show-game stream says true and the
 * build variant is not CANADA_HOMESCAN.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import com.eldavik.ncpmobile.models.configuration.BuildVariant;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IsSpinToWinEnabledInteractor {

    private final GetBuildVariantInteractor getBuildVariantInteractor;
    private final GetShowGameInteractor getShowGameInteractor;

    @Inject
    public IsSpinToWinEnabledInteractor(GetBuildVariantInteractor getBuildVariantInteractor, GetShowGameInteractor getShowGameInteractor) {
        this.getBuildVariantInteractor = getBuildVariantInteractor;
        this.getShowGameInteractor = getShowGameInteractor;
    }

    public Observable<Boolean> get() {

        // fromCallable reads the variant once per subscription, so emissions follow each show-game
        // value; for example, true with CANADA_HOMESCAN gives false.
        return Observable.combineLatest(Observable.fromCallable(getBuildVariantInteractor::get), getShowGameInteractor.get(), (buildVariant, showGame) -> showGame && buildVariant != BuildVariant.CANADA_HOMESCAN);
    }
}
