/*
 * Copies login-related settings into an injected RCConfiguration. initialize() reads the receipt
 * service URL first. Only when that URL is non-blank does it write the endpoint, panelist id,
 * token and two key values into the configuration; otherwise it leaves the configuration
 * untouched.
 */
package com.eldavik.ncpmobile.interactors.auth;

import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAmazonRekogntionPrivateKeyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetAuthTokenInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetReceiptServiceUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.receiptcapture.sdk.RCConfiguration;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Interactor to initialize Receipt Capture SDK
 *
 * @see InitializeReceiptCaptureSdkInteractor_Factory
 */
public class InitializeReceiptCaptureSdkInteractor {

    /**
     * Mutated in place by initialize(). The interactor never creates its own configuration, so the
     * changes land in whatever RCConfiguration the injector supplied.
     */
    private final RCConfiguration receiptCaptureConfiguration;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetAuthTokenInteractor getAuthTokenInteractor;
    private final GetReceiptServiceUrlInteractor getReceiptServiceUrlInteractor;
    private final GetAmazonRekogntionKeyInteractor getAmazonRekogntionKeyInteractor;
    private final GetAmazonRekogntionPrivateKeyInteractor getAmazonRekogntionPrivateKeyInteractor;

    @Inject
    public InitializeReceiptCaptureSdkInteractor(final RCConfiguration receiptCaptureConfiguration,
                                                 final GetUsernameInteractor getUsernameInteractor,
                                                 final GetAuthTokenInteractor getAuthTokenInteractor,
                                                 final GetReceiptServiceUrlInteractor getReceiptServiceUrlInteractor,
                                                 final GetAmazonRekogntionKeyInteractor getAmazonRekogntionKeyInteractor,
                                                 final GetAmazonRekogntionPrivateKeyInteractor getAmazonRekogntionPrivateKeyInteractor) {
        this.receiptCaptureConfiguration = receiptCaptureConfiguration;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getAuthTokenInteractor = getAuthTokenInteractor;
        this.getReceiptServiceUrlInteractor = getReceiptServiceUrlInteractor;
        this.getAmazonRekogntionKeyInteractor = getAmazonRekogntionKeyInteractor;
        this.getAmazonRekogntionPrivateKeyInteractor = getAmazonRekogntionPrivateKeyInteractor;
    }

    public void initialize() {
        final String receiptServiceUrl = getReceiptServiceUrlInteractor.get();

        // isNotBlank rejects null, empty and whitespace-only URLs such as " ". In that case none
        // of the five setters run, and any earlier settings stay as they were.
        if (StringUtils.isNotBlank(receiptServiceUrl)) {
            this.receiptCaptureConfiguration.setApiEndpoint(receiptServiceUrl);
            // blockingFirst() blocks the calling thread until the username source emits, and
            // throws if that source completes empty or signals an error. The emitted value is
            // unwrapped with orNull() before it is set as the panelist id.
            this.receiptCaptureConfiguration.setPanelistId(getUsernameInteractor.get().blockingFirst().orNull());
            // The token and both key values are set exactly as returned, without the blank check
            // applied to the URL.
            this.receiptCaptureConfiguration.setToken(getAuthTokenInteractor.get());
            this.receiptCaptureConfiguration.setAmazonRekogntionKey(getAmazonRekogntionKeyInteractor.get());
            this.receiptCaptureConfiguration.setAmazonRekogntionPrivateKey(getAmazonRekogntionPrivateKeyInteractor.get());
        }
    }
}
