/*
 * Emits the first name to show: the custom first name when it is not blank, otherwise the original
 * first name from the customer profile.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GetFirstNameInteractor {

    private final GetOriginalFirstNameInteractor getOriginalFirstNameInteractor;
    private final GetCustomFirstNameInteractor getCustomFirstNameInteractor;

    @Inject
    public GetFirstNameInteractor(GetOriginalFirstNameInteractor getOriginalFirstNameInteractor, GetCustomFirstNameInteractor getCustomFirstNameInteractor) {
        this.getOriginalFirstNameInteractor = getOriginalFirstNameInteractor;
        this.getCustomFirstNameInteractor = getCustomFirstNameInteractor;
    }

    public Observable<String> get() {
        // combineLatest waits until both sources have emitted, then re-evaluates each time either
        // one emits. For example, original "Anna" with custom "" gives "Anna", custom "Ann" gives
        // "Ann", and a whitespace-only custom name falls back to "Anna".
        return Observable.combineLatest(
                getOriginalFirstNameInteractor.get(),
                getCustomFirstNameInteractor.get(),
                (s, s1) -> StringUtils.isNotBlank(s1) ? s1 : s
        );
    }
}
