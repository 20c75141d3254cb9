/*
 * Fetches the details of one receipt from ReceiptService, pairing the receipt id with the current
 * username, auth token and language code read from three configuration interactors. The three
 * values are read eagerly when get is called, so the returned Observable carries the values of
 * that moment even if it is subscribed later.
 */
package com.eldavik.ncpmobile.interactors.receipt;

import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.models.ReceiptHistoryDetailResponse;
import com.eldavik.ncpmobile.network.ReceiptService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetReceiptDetailsInteractor {
    private final ReceiptService receiptService;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor;

    @Inject
    public GetReceiptDetailsInteractor(ReceiptService receiptService, GetUsernameInteractor getUsernameInteractor,
                                       GetAuthTokenInteractor getAuthTokenInteractor,
                                       GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
        this.receiptService = receiptService;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.getCurrentLanguageCodeInteractor = getCurrentLanguageCodeInteractor;
    }

    /**
     * All lookups happen on the calling thread before the request Observable exists. Only the
     * network call itself is left to the returned Observable.
     */
    public Observable<ReceiptHistoryDetailResponse> get(long receiptId) {
        // blockingFirst holds the calling thread until the username stream emits, and throws if
        // that stream completes empty. An absent username becomes null and is sent to the service
        // as null.
        String username = getUsernameInteractor.get().blockingFirst().orNull();
        String authToken = getAuthTokenInteractor.get();
        String currentLanguageCode = getCurrentLanguageCodeInteractor.get();

        return receiptService.fetchReceiptDetails(username, authToken, currentLanguageCode, receiptId);
    }
}
