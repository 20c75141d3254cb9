/*
 * Fetches one page of the user's receipt history from ReceiptService, combining a page size and
 * offset with the username, auth token and language code from the configuration interactors. Those
 * three values are read when get is called, not when the returned Observable is subscribed, so a
 * later subscription still uses the earlier values.
 */
package com.eldavik.ncpmobile.interactors.receipt;

import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetCurrentLanguageCodeInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.models.ReceiptDataResponse;
import com.eldavik.ncpmobile.network.ReceiptService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetReceiptHistoryInteractor {
    private final ReceiptService receiptService;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor;

    @Inject
    public GetReceiptHistoryInteractor(ReceiptService receiptService, GetUsernameInteractor getUsernameInteractor,
                                       GetAuthTokenInteractor getAuthTokenInteractor,
                                       GetCurrentLanguageCodeInteractor getCurrentLanguageCodeInteractor) {
        this.receiptService = receiptService;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.getCurrentLanguageCodeInteractor = getCurrentLanguageCodeInteractor;
    }

    /**
     * historySize and offset reach fetchReceiptHistory unchanged and unchecked, so zero or
     * negative values go to the service exactly as given.
     */
    public Observable<ReceiptDataResponse> get(int historySize, int offset) {
        // This blocks the caller until the username stream emits its first item, and it throws if
        // the stream completes without one. A missing username is sent on as null.
        String username = getUsernameInteractor.get().blockingFirst().orNull();
        String authToken = getAuthTokenInteractor.get();
        String currentLanguageCode = getCurrentLanguageCodeInteractor.get();

        return receiptService
                .fetchReceiptHistory(username, authToken, currentLanguageCode, historySize, offset);
    }
}
