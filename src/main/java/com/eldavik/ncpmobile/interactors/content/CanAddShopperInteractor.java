/*
 * Reports whether another shopper may be added. It takes the first shopper list
 * GetShoppersInteractor emits and checks that it has fewer than MAX_SHOPPER_COUNT entries.
 */
package com.eldavik.ncpmobile.interactors.content;

import io.reactivex.Single;

import javax.inject.Inject;

public class CanAddShopperInteractor {
    private static final int MAX_SHOPPER_COUNT = 20;
    private final GetShoppersInteractor getShoppersInteractor;

    @Inject
    public CanAddShopperInteractor(GetShoppersInteractor getShoppersInteractor) {
        this.getShoppersInteractor = getShoppersInteractor;
    }

    public Single<Boolean> get() {
        // Example: 19 shoppers gives true and 20 gives false. A stream that completes without a
        // list makes firstOrError fail.
        return getShoppersInteractor.get().firstOrError()
                .map(shoppers -> shoppers.size() < MAX_SHOPPER_COUNT);
    }
}
