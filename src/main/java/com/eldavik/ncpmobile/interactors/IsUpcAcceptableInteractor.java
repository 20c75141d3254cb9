/*
 * Asks a remote lookup service, in one blocking HTTP call, whether a scanned UPC is acceptable.
 * get first expands the code through the full-UPC action, then derives a base URL from the given
 * service URL. It builds a Retrofit client with timeouts in minutes and posts the request as JSON
 * inside a single form field. The status code in the reply decides the result, while a non-200
 * reply, a missing field or an IO failure leaves it acceptable. On a socket timeout it also
 * records a timeout survey response on the current editable scanned item, read and written back
 * through the get and set interactors.
 */
package com.eldavik.ncpmobile.interactors;

import android.util.Log;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.eldavik.ncpmobile.actions.GetFullUpcAction;
import com.eldavik.ncpmobile.interactors.trip.GetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.interactors.trip.SetCurrentEditableScannedItemInfoInteractor;
import com.eldavik.ncpmobile.models.BuiltInSurveyResponse;
import com.eldavik.ncpmobile.models.ScannedItemInfo;
import com.eldavik.ncpmobile.sessions.ApplicationSession;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class IsUpcAcceptableInteractor {

    private static final String TAG = "NielsenWebApi";

    private final ApplicationSession applicationSession;

    private final GetCurrentEditableScannedItemInfoInteractor getCurrentEditableScannedItemInfoInteractor;

    private final SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor;

    private final GetFullUpcAction getFullUpcAction;

    @Inject
    public IsUpcAcceptableInteractor(ApplicationSession applicationSession,
                                     GetCurrentEditableScannedItemInfoInteractor getCurrentEditableScannedItemInfoInteractor,
                                     SetCurrentEditableScannedItemInfoInteractor setCurrentEditableScannedItemInfoInteractor,
                                     GetFullUpcAction getFullUpcAction) {
        this.applicationSession = applicationSession;
        this.getCurrentEditableScannedItemInfoInteractor = getCurrentEditableScannedItemInfoInteractor;
        this.setCurrentEditableScannedItemInfoInteractor = setCurrentEditableScannedItemInfoInteractor;
        this.getFullUpcAction = getFullUpcAction;
    }

    /**
     * Calls the NLS web api to check the validity of a code. It is a blocking call so don't use on main UI thread!
     * <p>
     *
     * @param upc              The UPC that will be sent to NLS.
     * @param surveyId         The Survey Id of the survey that the UPC belongs to
     * @param nlsUrl           The NLS web api url.
     * @param nlsWebApiTimeout The timeout in minutes to use with the web api call.
     * @return false if NLS reports the UPC as not acceptable, otherwise true (also on timeout or error).
     */
    public boolean get(String upc, String surveyId, String nlsUrl, int nlsWebApiTimeout) {

        // Format the UPC for processing by NLS
        try {

            // If conversion throws, the catch below keeps the caller's UPC unchanged, so the
            // lookup still runs with the raw code.
            String fullUpc = this.getFullUpcAction.getFullUPC(upc);
            Log.d(TAG, "Converted " + upc + " to " + fullUpc);
            upc = fullUpc;

        } catch (Exception e) {
            Log.w(TAG, "Failed to convert upc: " + upc, e);
        }

        Log.d(TAG, String.format("Checking UPC: %s [START]", upc));

        // A null URL is treated as empty so the string calls below have a value to work on.
        if (nlsUrl == null) {
            nlsUrl = "";
        }

        // The endpoint name is stripped only where it ends the URL, because the @POST path adds it
        // back; a URL ending in /api/NCPUPCIMDBLookUp becomes one ending in /api/.
        String apiURl = nlsUrl.replaceAll("NCPUPCIMDBLookUp$", "");

        // Retrofit rejects a base URL without a trailing slash, so one is appended; a URL ending
        // in /api becomes one ending in /api/.
        if (apiURl.endsWith("/") == false) {
            apiURl += "/";
        }

        Gson gson = new GsonBuilder()
                .create();

        // A new client is built on every call. Each timeout is nlsWebApiTimeout minutes, so a
        // value of 2 allows up to 2 minutes each to connect, write and read; OkHttp treats 0 as no
        // timeout.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiURl)
                .client(new OkHttpClient.Builder()
                        .connectTimeout(nlsWebApiTimeout, TimeUnit.MINUTES)
                        .writeTimeout(nlsWebApiTimeout, TimeUnit.MINUTES)
                        .readTimeout(nlsWebApiTimeout, TimeUnit.MINUTES)
                        .build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        LookupImdbService lookupImdbService = retrofit.create(LookupImdbService.class);

        // Gson turns this into {"NCPUPCIMDBLookupReq":{"barcode":<upc>,"CountryName":"USA"}}, with
        // the country fixed.
        NlsRequest nlsRequest = new NlsRequest().setImdbLookupRequest(
                new ImdbLookupRequest()
                        .setBarcode(upc)
                        .setCountryName("USA"));

        // The JSON string becomes the value of one form field; the call is only prepared here and
        // runs at execute.
        Call<NlsResponse> call = lookupImdbService.isUpcValid(gson.toJson(nlsRequest));

        // Starts as acceptable, so every path that parses no status, including both caught
        // exceptions, returns true.
        boolean isAcceptable = true;

        try {
            // Blocks the calling thread until the reply arrives or a timeout fires.
            Response<NlsResponse> response = call.execute();

            if (response.code() == 200 && response.isSuccessful()) {
                // A StatusCode of true means the UPC is not acceptable, so the value is inverted.
                // Missing fields leave the result as acceptable.
                NlsResponse body = response.body();
                if (body != null && body.getImdbLookupResponse() != null
                        && body.getImdbLookupResponse().getStatus() != null) {
                    // Example: a StatusCode of true gives false, while false or null gives true.
                    isAcceptable = !Boolean.TRUE.equals(body.getImdbLookupResponse().getStatus().getStatusCode());
                }
            } else {
                // Any other status, such as 500, keeps the UPC acceptable.
                isAcceptable = true;
            }

            Log.d(TAG, String.format("Checking UPC: %s [FINISH][STATUS_CODE=%d]", upc, response.code()));
        } catch (SocketTimeoutException ex) {
            // NLS timed out: record the timeout in the survey responses of the current item.
            BuiltInSurveyResponse surveyResponse = new BuiltInSurveyResponse();
            surveyResponse.setNlsnTimeout(true);
            surveyResponse.setSurveyId(surveyId);
            // Blocks until the current-item stream emits, takes its first value and unwraps the
            // Optional, giving null when it is absent.
            ScannedItemInfo scannedItemInfo = getCurrentEditableScannedItemInfoInteractor.get().take(1).blockingFirst().orNull();
            scannedItemInfo.getSurveyResponses().add(surveyResponse);
            // Writes the changed item back so the added survey response is kept; the method still
            // returns true.
            setCurrentEditableScannedItemInfoInteractor.set(scannedItemInfo);
        } catch (IOException ex) {
            Log.w(TAG, String.format("Checking UPC: %s [FAILURE][%s]", upc, ex.getMessage()), ex);
        }

        return isAcceptable;
    }

    /**
     * Retrofit interface that posts a form-encoded body to the NCPUPCIMDBLookUp path relative to
     * the base URL, with the request JSON in the NCPUPCIMDBLookUpReq field; Gson maps the JSON
     * reply to NlsResponse.
     */
    private interface LookupImdbService {
        @Headers({
                "Accept: application/json",
                "ContentType: x-www-form-urlencoded"
        })
        @FormUrlEncoded
        @POST("NCPUPCIMDBLookUp")
        Call<NlsResponse> isUpcValid(
                @Field("NCPUPCIMDBLookUpReq") String nlsRequest);
    }

    private static class NlsRequest {
        @SerializedName("NCPUPCIMDBLookupReq")
        private ImdbLookupRequest imdbLookupRequest;

        public ImdbLookupRequest getImdbLookupRequest() {
            return imdbLookupRequest;
        }

        public NlsRequest setImdbLookupRequest(ImdbLookupRequest imdbLookupRequest) {
            this.imdbLookupRequest = imdbLookupRequest;
            return this;
        }
    }

    /**
     * Gson fills this from the NCPUPCResponse key and leaves the field null when that key is
     * absent, which get treats as acceptable.
     */
    private static class NlsResponse {
        @SerializedName("NCPUPCResponse")
        private ImdbLookupResponse imdbLookupResponse;

        public ImdbLookupResponse getImdbLookupResponse() {
            return imdbLookupResponse;
        }

        public NlsResponse setImdbLookupResponse(ImdbLookupResponse imdbLookupResponse) {
            this.imdbLookupResponse = imdbLookupResponse;
            return this;
        }

        @Override
        public String toString() {
            return "NlsResponse{" +
                    "imdbLookupResponse=" + imdbLookupResponse +
                    '}';
        }
    }

    private static class ImdbLookupRequest {
        @SerializedName("barcode")
        private String barcode;
        @SerializedName("CountryName")
        private String countryName;

        public String getBarcode() {
            return barcode;
        }

        public ImdbLookupRequest setBarcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public String getCountryName() {
            return countryName;
        }

        public ImdbLookupRequest setCountryName(String userName) {
            this.countryName = userName;
            return this;
        }
    }

    /**
     * Holds the Status object of the reply; a null status also makes get return acceptable.
     */
    private static class ImdbLookupResponse {
        @SerializedName("Status")
        private ImdbResponseStatus status;

        public ImdbResponseStatus getStatus() {
            return status;
        }

        public ImdbLookupResponse setStatus(ImdbResponseStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public String toString() {
            return "ImdbLookupResponse{" +
                    "status=" + status +
                    '}';
        }
    }

    /**
     * StatusCode is a Boolean, so it is null when the reply omits it, and get then treats the UPC
     * as acceptable.
     */
    private static class ImdbResponseStatus {
        @SerializedName("StatusMsg")
        private String statusMsg;
        @SerializedName("StatusCode")
        private Boolean statusCode;

        public String getStatusMsg() {
            return statusMsg;
        }

        public ImdbResponseStatus setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
            return this;
        }

        public Boolean getStatusCode() {
            return statusCode;
        }

        /**
         * String form of the setter: any letter case of true gives true, so "TRUE" gives true and
         * "yes" gives false.
         */
        public ImdbResponseStatus setStatusCode(String statusCode) {
            this.statusCode = statusCode.equalsIgnoreCase("true");
            return this;
        }

        public ImdbResponseStatus setStatusCode(Boolean statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        @Override
        public String toString() {
            return "ImdbResponseStatus{" +
                    "statusMsg=" + statusMsg +
                    ", statusCode=" + statusCode +
                    '}';
        }
    }
}
