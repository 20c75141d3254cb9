/*
 * Sends a reward redemption to NcpAuthService. It gathers the username and auth token, encrypts a
 * payload of the token and the auth code with the configured password, and turns the brand name
 * into a merchant name. The network Observable comes back unsubscribed, but the username lookup
 * blocks on the calling thread inside redeem itself.
 */
package com.eldavik.ncpmobile.interactors;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.actions.EncryptAesStringAction;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetEncryptionPasswordInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.models.OrderStatus;
import com.eldavik.ncpmobile.network.NcpAuthService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RedeemRewardInteractor {
    private final NcpAuthService ncpAuthService;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final EncryptAesStringAction encryptAesStringAction;
    private final GetEncryptionPasswordInteractor getEncryptionPasswordInteractor;

    @Inject
    public RedeemRewardInteractor(NcpAuthService ncpAuthService, GetUsernameInteractor getUsernameInteractor, GetAuthTokenInteractor getAuthTokenInteractor, EncryptAesStringAction encryptAesStringAction, GetEncryptionPasswordInteractor getEncryptionPasswordInteractor) {
        this.ncpAuthService = ncpAuthService;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.encryptAesStringAction = encryptAesStringAction;
        this.getEncryptionPasswordInteractor = getEncryptionPasswordInteractor;
    }

    public Observable<OrderStatus> redeem(String brandId, String productId, String brandName, String authCode) {
        // blockingFirst waits on the calling thread for the username observable. orNull gives null
        // when the Optional is absent, and that null is passed on to the service.
        String username = getUsernameInteractor.get().blockingFirst().orNull();
        String token = getAuthTokenInteractor.get();
        // Joins the parts with literal separators. For example, token "t1" and authCode "A9" give
        // "t1|email|A9".
        String payload = token + "|email|" + authCode;
        String encryptedData = encryptAesStringAction.encrypt(payload, getEncryptionPasswordInteractor.get());

        // The encrypted text is prefixed with "gtoken=" and sent as one parameter string.
        String encryptedParams = "gtoken=" + encryptedData;

        // Strip bracketed text, ".com" and spaces from the brand name
        String merchantName = brandName.replaceAll("\\[(.*?)\\]", "");
        // Example: "Shop [US].com" loses "[US]" to the non-greedy regex, then ".com", giving "Shop
        // ", and then the space, giving "Shop". replace removes every ".com", not only a trailing
        // one.
        merchantName = merchantName.replace(".com", "");
        merchantName = merchantName.replace(" ", "");
        // By now the spaces are already gone, so trim only strips other leading or trailing
        // control or whitespace characters, such as tabs.
        merchantName = merchantName.trim();

        // The username may be null here, as noted above; the service call itself is not made until
        // the returned Observable is subscribed.
        return ncpAuthService.redeemReward(username, brandId, productId, merchantName, encryptedParams);
    }
}
