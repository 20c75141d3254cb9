/*
 * Fetches the stored user's redeemed rewards from NcpAuthService. get() waits until subscription,
 * then reads the username and auth token and hashes them into an "entoken=" credential. It returns
 * the Observable of the service call made with that username and credential.
 */
package com.eldavik.ncpmobile.interactors;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.actions.EncryptSha256StringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.models.RedeemedReward;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetRewardHistoryInteractor {
    private final NcpAuthService ncpAuthService;
    private final EncryptSha256StringAction encryptSha256StringAction;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;

    @Inject
    public GetRewardHistoryInteractor(NcpAuthService ncpAuthService,
                                      EncryptSha256StringAction encryptSha256StringAction,
                                      GetUsernameInteractor getUsernameInteractor,
                                      GetAuthTokenInteractor getAuthTokenInteractor) {
        this.ncpAuthService = ncpAuthService;
        this.encryptSha256StringAction = encryptSha256StringAction;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
    }

    public Observable<List<RedeemedReward>> get() {
        // Because of defer, the username, token and credential are read anew at each subscription
        // rather than when get() is called. blockingFirst holds the subscribing thread until the
        // username source emits, and orNull turns an absent username into null.
        return Observable.defer(() -> {
            String username = (String) ((Optional) getUsernameInteractor.get().blockingFirst()).orNull();
            String token = getAuthTokenInteractor.get();
            // The text passed to encrypt is the username, a pipe, then the token. For example,
            // user "user1" with token "t1" gives "entoken=" followed by encrypt("user1|t1").
            String auth = "entoken=" + encryptSha256StringAction.encrypt(username + "|" + token);
            return ncpAuthService.getRewardHistory(username, auth);
        });
    }
}
