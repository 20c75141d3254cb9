/*
 * Returns the value stored under "amazonRekogntionKey", decrypted with the locally obtained
 * password. If the stored text turns out to be unencrypted, it is replaced in place by its
 * encrypted form. After that migration, later calls take the decrypt path and return the decrypted
 * text.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GetAmazonRekogntionKeyInteractor {
    private final SharedPreferences sharedPreferences;
    private final DecryptAesStringAction decryptAesStringAction;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;

    @Inject
    public GetAmazonRekogntionKeyInteractor(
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
        // A missing entry reads as an empty string rather than null.
        final String currentValue = sharedPreferences.getString("amazonRekogntionKey", "");
        final String wasEncrypted = decryptAesStringAction.decrypt(currentValue, getEncryptionPasswordLocalInteractor.get()); //some values were not encrypted. Now we need to encrypt them.
        String returnable;
        // StringUtils.isEmpty also counts a null result, so a decrypt that returns null also takes
        // the migration branch. The password is fetched a second time for the encryption.
        if(StringUtils.isEmpty(wasEncrypted) && StringUtils.isNotEmpty(currentValue)){
            //value could not be decrypted, so it is stored in plain text. Encrypt the currentValue, store it locally and return the plain value.
            sharedPreferences
                    .edit()
                    .putString("amazonRekogntionKey", encryptAesStringAction.encrypt(currentValue, getEncryptionPasswordLocalInteractor.get()))
                    .commit();
            returnable = currentValue;
        }
        else{
            // Covers both a successful decrypt and an empty stored value. In the latter case the
            // decrypt result for the empty input is returned unchanged.
            returnable = wasEncrypted;
        }

        return returnable;
    }
}
