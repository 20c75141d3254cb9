/*
 * Downloads the customer profile from NcpMobileService and copies its fields into the
 * "NCPMobileData" preferences, so the caller sees only completion or failure. fetch() calls
 * fetch(int) with 3 retries. Each CustomerInfo that is emitted goes through saveCustomerInfo
 * before it is dropped. Only the login email is written encrypted, using the local encryption
 * password, so any code that reads "user_login_email" has to decrypt it.
 */
package com.eldavik.ncpmobile.interactors.configuration.customerinfo;

import android.content.SharedPreferences;

import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordLocalInteractor;
import com.eldavik.ncpmobile.models.CustomerInfo;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;

public class FetchCustomerInfoInteractor {
    private final NcpMobileService ncpMobileService;
    private final SharedPreferences ncpMobileDataPreferences;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor;

    @Inject
    public FetchCustomerInfoInteractor(NcpMobileService ncpMobileService,
                                       @Named("NCPMobileData") SharedPreferences ncpMobileDataPreferences,
                                       EncryptAesStringAction encryptAesStringAction,
                                       GetEncryptionPasswordLocalInteractor getEncryptionPasswordLocalInteractor) {
        this.ncpMobileService = ncpMobileService;
        this.ncpMobileDataPreferences = ncpMobileDataPreferences;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordLocalInteractor = getEncryptionPasswordLocalInteractor;
    }

    public Completable fetch() {
        // Three retries means up to four attempts at the service call: the first, plus three more
        // after errors.
        return fetch(3);
    }

    public Completable fetch(int retryCount) {
        // retry(n) resubscribes after an error up to n times, so with retryCount 0 the first
        // failure ends the Completable with that error. ignoreElements discards the saved values
        // and completes when the source completes.
        return ncpMobileService.getCustomerInfo()
                .retry(retryCount)
                .doOnNext(this::saveCustomerInfo)
                .ignoreElements();
    }

    /**
     * All ten keys go through one editor and one apply(), which updates the in-memory values at
     * once and writes to disk asynchronously. On Android, putString with a null value removes the
     * key. These key names must match the ones read back elsewhere, such as "firstName",
     * "lastName" and "membersince".
     */
    private void saveCustomerInfo(CustomerInfo _info) {
        ncpMobileDataPreferences.edit()
                .putString("membersince", _info.getMemberSince())
                .putInt("pointbalance", _info.getPointBalance())
                .putString("pointslastupdated", _info.getPointBalanceLastUpdated())
                .putString("user_login_email", encryptAesStringAction.encrypt(_info.getEmail(), getEncryptionPasswordLocalInteractor.get()))
                .putString("firstName", _info.getFirstName())
                .putString("lastName", _info.getLastName())
                .putString("encrypted", _info.getEncrypted())
                .putInt("groupId", _info.getReceiptGroup())
                .putString("shopTrackerGuid", _info.getShopTrackerGuid())
                .putInt("tutorial_status", _info.getTutorialStatus())
                .apply();
    }
}
