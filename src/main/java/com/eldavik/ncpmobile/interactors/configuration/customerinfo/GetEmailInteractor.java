/*
 * Reads the login email from the "NCPMobileData" preferences and decrypts it with the local
 * encryption password before emitting it. If the stored value does not decrypt but is not empty,
 * it is taken as a plain-text email: it is written back encrypted and returned unchanged, so later
 * reads take the normal decrypt path.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.ext.rxsharedpreferences.RxSharedPreferences;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GetEmailInteractor {

    private final SharedPreferences ncpMobileDataPreferences;
    private final DecryptAesStringAction decryptAesStringAction;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;

    @Inject
    public GetEmailInteractor(@Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
                              DecryptAesStringAction decryptAesStringAction,
                              EncryptAesStringAction encryptAesStringAction,
                              GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.decryptAesStringAction = decryptAesStringAction;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordLocalInteractor = getEncryptionPasswordLocalInteractor;
    }

    public Observable<String> get() {
        // Each stored value passes through decrypt inside map, so the preference write in decrypt
        // runs on whatever thread the caller's chain uses.
        return RxSharedPreferences.getStringValue(ncpMobileDataPreferences, "user_login_email", "")
                .map(this::decrypt);
    }

    private String decrypt(String emailRaw) {
        // The password is fetched again here and again when re-encrypting; both calls must return
        // the same value, or the stored email could no longer be decrypted.
        String emailDecrypted = decryptAesStringAction.decrypt(emailRaw, getEncryptionPasswordLocalInteractor.get());
        if (StringUtils.isEmpty(emailDecrypted) && StringUtils.isNotEmpty(emailRaw)) {
            // Stored value could not be decrypted, so it is plain text: store it encrypted and return it as is
            ncpMobileDataPreferences.edit()
                    .putString("user_login_email", encryptAesStringAction.encrypt(emailRaw, getEncryptionPasswordLocalInteractor.get()))
                    .commit();
            return emailRaw;
        }
        // Reached both when decryption succeeded and when the stored value was empty.
        return emailDecrypted;
    }
}
