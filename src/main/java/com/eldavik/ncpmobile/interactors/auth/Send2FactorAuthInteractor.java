/*
 * Sends a two-factor request: it joins the auth token, the language code and the literal email
 * into one Base32 string, and passes it with the username to NcpAuthService.send2FA.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.google.common.io.BaseEncoding;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Send2FactorAuthInteractor {

    private final NcpAuthService ncpAuthService;

    @Inject
    public Send2FactorAuthInteractor(NcpAuthService ncpAuthService) {
        this.ncpAuthService = ncpAuthService;
    }

    public Observable<String> send(String username,
                                   String authToken,
                                   String currentLanguageCode) {

        // fromCallable builds the token on subscription, so an encoding exception arrives as
        // onError.
        return Observable.fromCallable(() -> generateNtoken(authToken, currentLanguageCode))
                .flatMap(n_token -> ncpAuthService.send2FA(username, n_token));
    }

    private String generateNtoken(String authToken, String currentLanguageCode) {

        // For authToken "abc" and language "en" the text is "abc|en|email", before encoding with
        // the platform default charset.
        final String ntoken = authToken + "|" + currentLanguageCode + "|email";
        final byte[] ntokenBytes = ntoken.getBytes();

        return BaseEncoding.base32().encode(ntokenBytes);
    }
}
