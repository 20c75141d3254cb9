/*
 * Reads the "amazonRekogntionPrivateKey" preference and returns it decrypted with the local
 * password. If decryption yields nothing for a non-empty entry, the entry is taken as plain text.
 * It is then overwritten with its encrypted form and returned as it was read, so later calls
 * decrypt normally.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GetAmazonRekogntionPrivateKeyInteractor {
    private final SharedPreferences sharedPreferences;
    private final DecryptAesStringAction decryptAesStringAction;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;

    @Inject
    public GetAmazonRekogntionPrivateKeyInteractor(
            @Named("NCPMobileData") SharedPreferences sharedPreferences,
            DecryptAesStringAction decryptAesStringAction,
            EncryptAesStringAction encryptAesStringAction,
            GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
        this.sharedPreferences = sharedPreferences;
        this.decryptAesStringAction = decryptAesStringAction;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordLocalInteractor = getEncryptionPasswordLocalInteractor;
    }


    public String get() {
        // An absent key reads as an empty string, so decrypt always receives a non-null input
        // here.
        final String currentValue = sharedPreferences.getString("amazonRekogntionPrivateKey", "");
        final String wasEncrypted = decryptAesStringAction.decrypt(currentValue, getEncryptionPasswordLocalInteractor.get()); //some values were not encrypted. Now we need to encrypt them.
        String returnable;
        // isEmpty also matches a null decrypt result, so null and empty outcomes are handled
        // alike. The encryption step asks the password interactor again instead of reusing the
        // earlier value.
        if(StringUtils.isEmpty(wasEncrypted) && StringUtils.isNotEmpty(currentValue)){
            //value could not be decrypted, so it is stored in plain text. Encrypt the currentValue, store it locally and return the plain value.
            sharedPreferences
                    .edit()
                    .putString("amazonRekogntionPrivateKey", encryptAesStringAction.encrypt(currentValue, getEncryptionPasswordLocalInteractor.get()))
                    .commit();
            returnable = currentValue;
        }
        else{
            // Reached on a successful decrypt or when nothing is stored. With an empty entry,
            // whatever decrypt produced for it is returned.
            returnable = wasEncrypted;
        }

        return returnable;
    }
}
