/*
 * Builds a "ctoken=" value by AES-encrypting the ID token joined with the current time, using the
 * password supplied by the encryption password interactor.
 */
package com.eldavik.ncpmobile.interactors;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;

import javax.inject.Inject;

public class CreateCtokenInteractor {
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordInteractor getEncryptionPasswordInteractor;

    @Inject
    public CreateCtokenInteractor(EncryptAesStringAction encryptAesStringAction,
                                  GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordInteractor = getEncryptionPasswordInteractor;
    }

    /**
     * Example: idToken "abc" at time 1000 encrypts "abc;1000". Any newlines in the encrypted text
     * are removed so the value stays on one line, and the result is prefixed with "ctoken=".
     */
    public String create(String idToken) {
        String encrypt = idToken + ";" + System.currentTimeMillis();
        String ctoken = encryptAesStringAction.encrypt(encrypt, getEncryptionPasswordInteractor.get()).replace("\n", "");
        return "ctoken=" + ctoken;
    }
}
