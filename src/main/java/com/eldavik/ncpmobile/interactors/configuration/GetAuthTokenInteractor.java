/*
 * Returns the auth token, first from the in-memory cache in ApplicationSession and otherwise from
 * the "token" preference, decrypted with the local password. A stored token that cannot be
 * decrypted is treated as plain text, re-saved encrypted and returned as is. The resolved value,
 * even an empty one, is written back to the cache.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.DecryptAesStringAction;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GetAuthTokenInteractor {
    private final ApplicationSession applicationSession;
    private final SharedPreferences ncpMobileDataPreferences;
    private final DecryptAesStringAction decryptAesStringAction;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;

    @Inject
    public GetAuthTokenInteractor(final ApplicationSession applicationSession,
                                  @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
                                  DecryptAesStringAction decryptAesStringAction,
                                  EncryptAesStringAction encryptAesStringAction,
                                  GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
        this.applicationSession = applicationSession;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.decryptAesStringAction = decryptAesStringAction;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordLocalInteractor = getEncryptionPasswordLocalInteractor;
    }

    /**
     * synchronized serialises calls on this instance, so two threads cannot both miss the cache
     * and both run the migration write. It does not guard other code that touches the session
     * cache.
     */
    public synchronized String get() {
        String cachedAuthToken = applicationSession.getCachedAuthToken();
        // Only null counts as a miss, so an empty token cached earlier is returned without reading
        // preferences again.
        if(cachedAuthToken != null){
            return cachedAuthToken;
        }

        final String currentValue = ncpMobileDataPreferences.getString("token", "");
        final String wasEncrypted = decryptAesStringAction.decrypt(currentValue, getEncryptionPasswordLocalInteractor.get()); //some values were not encrypted. Now we need to encrypt them.
        String returnable;
        // A null decrypt result also satisfies isEmpty and takes this branch when a stored value
        // exists.
        if (StringUtils.isEmpty(wasEncrypted) && StringUtils.isNotEmpty(currentValue)) {
            //value could not be decrypted, so it is stored in plain text. Encrypt the currentValue, store it locally and return the plain value.
            ncpMobileDataPreferences
                    .edit()
                    .putString("token", encryptAesStringAction.encrypt(currentValue, getEncryptionPasswordLocalInteractor.get()))
                    .commit();
            returnable = currentValue;
        }
        else{
            returnable = wasEncrypted;
        }

        // Caches the result even when it is empty, which by the null check above stops later calls
        // from reading the preference again.
        applicationSession.setCachedAuthToken(returnable);
        return returnable;
    }
}
