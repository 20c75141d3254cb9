/*
 * Checks that both login fields are filled, emitting one placeholder object or an INCOMPLETE_INPUT
 * LoginException.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.eldavik.ncpmobile.models.presentation.LoginException;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ValidateLoginFormInteractor {

    @Inject
    public ValidateLoginFormInteractor() {
    }

    public Observable<Object> validate(final String panelistID, final String password) {
        // Only empty strings fail; whitespace passes, and a null argument throws directly.
        if (panelistID.isEmpty() || password.isEmpty())
            return Observable.error(new LoginException(LoginException.Type.INCOMPLETE_INPUT, false));
        else
            return Observable.just(new Object());
    }
}
