/*
 * Activates a candidate account by sending its email, password and language as one encrypted
 * token. activate URL-encodes each value, joins them as a key=value string, encrypts it with the
 * password from GetEncryptionPasswordInteractor, and passes the resulting body to
 * NcpAuthService.activateCandidate. All of this waits until subscription, and any exception from
 * encoding or encryption reaches the subscriber as an error.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.models.LoginState;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import java.net.URLEncoder;

import javax.inject.Inject;

public class ActivateCandidateInteractor {
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordInteractor getEncryptionPasswordInteractor;
    private final NcpAuthService ncpAuthService;

    @Inject
    public ActivateCandidateInteractor(NcpAuthService ncpAuthService,
                                       EncryptAesStringAction encryptAesStringAction,
                                       GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
        this.ncpAuthService = ncpAuthService;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordInteractor = getEncryptionPasswordInteractor;
    }

    public Observable<LoginState> activate(String email, String password, String languageCode) {
        return Observable.fromCallable(() -> {
            // Encoding each field keeps an & or = inside a value from breaking the joined string;
            // a null argument makes URLEncoder throw here, inside the callable.
            String encodedEmail = URLEncoder.encode(email, "utf-8");
            String encodedPassword = URLEncoder.encode(password, "utf-8");
            String encodedLanguageCode = URLEncoder.encode(languageCode, "utf-8");
            String gtoken = encryptAesStringAction.encrypt(
                    "email=" + encodedEmail + "&" +
                            "password=" + encodedPassword + "&" +
                            "lang=" + encodedLanguageCode,
                    getEncryptionPasswordInteractor.get());
            // The body carries the encrypted token together with the encoded=true flag as a second
            // parameter.
            return "gtoken=" + gtoken + "&encoded=true";
        }).flatMap(ncpAuthService::activateCandidate);
    }
}
