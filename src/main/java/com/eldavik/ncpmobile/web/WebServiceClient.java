/*
 * Builds service URLs and request bodies and hands them to WebService or ACGWebService, passing
 * along the target object, the name of its callback method, and the class the response is parsed
 * into. Most endpoints go through getTokenUrlWithEndpoint, which prefixes ServerUrl and appends
 * the stored username, token and language. The codebook, unsecured configuration, Send2FA, gift
 * card order, reward history and login calls assemble their own queries. Some values are protected
 * first: encryptAESString encrypts with a password from string resources and Base64-encodes the
 * result, and encryptSHA256String hashes, hex-encodes and then Base32-encodes. getRecruitmentHTML
 * and getFAQHTML instead fetch a page synchronously with the Apache HTTP client.
 */
package com.eldavik.ncpmobile.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Base64;

import com.google.common.io.BaseEncoding;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.data.Brand;
import com.eldavik.ncpmobile.data.ConfigurationInfo;
import com.eldavik.ncpmobile.data.ConfigurationUpdateInfo;
import com.eldavik.ncpmobile.data.CustomerInfo;
import com.eldavik.ncpmobile.data.GiftCard;
import com.eldavik.ncpmobile.data.LoginState;
import com.eldavik.ncpmobile.data.Messages;
import com.eldavik.ncpmobile.data.OrderStatus;
import com.eldavik.ncpmobile.data.RedeemedReward;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.SurveyInfo;
import com.eldavik.ncpmobile.data.SurveyTriggerData;
import com.eldavik.ncpmobile.data.SurveyTriggersInfo;
import com.eldavik.ncpmobile.data.responses.CardTypesResponse;
import com.eldavik.ncpmobile.data.responses.CodeBookResponse;
import com.eldavik.ncpmobile.data.responses.CouponSourcesResponse;
import com.eldavik.ncpmobile.data.responses.LoyaltyCardResponse;
import com.eldavik.ncpmobile.data.responses.PaymentMethodsResponse;
import com.eldavik.ncpmobile.data.responses.ProductUsesResponse;
import com.eldavik.ncpmobile.data.responses.PromotionsResponse;
import com.mivanex.android.ACGConfig;
import com.mivanex.android.restclient.WebService;
import com.mivanex.android.webclient.ACGWebService;
import com.mivanex.android.webclient.CallType;
import com.mivanex.android.webclient.ParseType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;
import org.cryptonode.jncryptor.JNCryptor;

public class WebServiceClient {
    /**
     * Read once when the class is initialized, so NCPMobileApp.configInfo must already be set by
     * then; a null there fails class initialization, and later changes to its ServiceUrl are not
     * picked up.
     */
    private static final String ServerUrl = NCPMobileApp.configInfo.ServiceUrl;

    /**
     * Stores the credentials in WebService's static fields, which doLogin and doV2Login read when
     * they build their requests, and also passes them to ACGConfig; call this before either login.
     */
    public static void SetCredentials(String username, String password) {
        WebService.username = username;
        WebService.password = password;
        ACGConfig.CredentialsConfig.setCredentials(username, password);
    }

    public static void getStores(Object context, String method, final Activity activity, String progressTitle) {
        // The extra parameter string is appended straight after the language value, so it must
        // begin with "&", as "&counter=true" does.
        WebService.GetAsync(context, method, false, activity, null,
                getTokenUrlWithEndpoint("Service/v18/Stores/", "&counter=true"),
                null, StoreInfo[].class, null);
    }

    public static void getBrandList(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, true, activity, null,
                getTokenUrlWithEndpoint("Service/MobileGiftCard/GetBrandList/", null),
                null, Brand[].class, null);
    }

    /**
     * brandId is concatenated into the query as given.
     */
    public static void getGiftCards(Object context, String method, final Activity activity, String progressTitle, String brandId) {
        WebService.GetAsync(context, method, true, activity, null,
                getTokenUrlWithEndpoint("Service/MobileGiftCard/GetProductList/", "&brandId=" + brandId),
                null, GiftCard[].class, null);
    }

    public static void send2FA(Object context, String method, final Activity activity, String progressTitle) {
        // The token, the language and the literal "email" are joined with "|"; getBytes uses the
        // platform default charset.
        String nToken = NCPMobileApp.DataUtils.getToken() + "|" + NCPMobileApp.DataUtils.LangUtils.getLanguageString() + "|" + "email";
        byte[] plainNToken = nToken.getBytes();
        // Base32 output contains only capital letters, the digits 2 to 7 and "=" padding, so the
        // "|" separators never appear in the query.
        String encodedNToken = BaseEncoding.base32().encode(plainNToken);

        WebService.GetAsync(context, method, true, activity, null,
                ServerUrl + "Service/Send2FA/?" +
                        "username=" + NCPMobileApp.DataUtils.getUsername() +
                        "&ntoken=" + encodedNToken,
                null, String.class, null);
    }

    public static void redeemReward(Object context, String method, final Activity activity, String progressTitle, String brandId, String productId, String brandName, String email2FA) {
        String token = NCPMobileApp.DataUtils.getToken();
        // The token, "email" and the email2FA value are joined with "|" and AES-encrypted, and the
        // result travels in the POST body as gtoken.
        String encryptedGtoken = encryptAESString(activity, token + "|" + "email" + "|" + email2FA);
        String body = "gtoken=" + encryptedGtoken;
        // brandName must be non-null. The lazy regex removes each bracketed part separately, then
        // ".com" is removed literally and spaces are dropped; e.g. "Gift [A] Card [B].com" becomes
        // "Gift  Card .com", then "Gift  Card ", then "GiftCard".
        brandName = brandName.replaceAll("\\[(.*?)\\]", "").replace(".com", "").replace(" ", "").trim();

        // Posted as plain text: the encrypted gtoken is in the body, while the username, brand and
        // product ids and the cleaned brand name go in the query.
        WebService.PostAsync(context, method,true, activity, null,
                ServerUrl +
                        "Service/v2/MobileGiftCard/SubmitOrder/?" +
                        "username=" + NCPMobileApp.DataUtils.getUsername() +
                        "&brandId=" + brandId +
                        "&productId=" + productId +
                        "&brandName=" + brandName,
                body, OrderStatus.class, WebService.ContentType.PLAINTEXT);
    }

    public static void getRewardHistory(Object context, String method, final Activity activity, String progressTitle) {
        String username = NCPMobileApp.DataUtils.getUsername();
        String token = NCPMobileApp.DataUtils.getToken();

        // The body carries only the encoded SHA-256 digest of "username|token" from
        // encryptSHA256String, not the token itself.
        String entoken = encryptSHA256String(username + "|" + token);

        String body = "entoken=" + entoken;
        WebService.PostAsync(context, method,true, activity, null,
                ServerUrl +
                        "Service/v2/MobileGiftCard/GetOrderHistory/?" +
                        "username=" + NCPMobileApp.DataUtils.getUsername(),
                body, RedeemedReward[].class, WebService.ContentType.PLAINTEXT);
    }

    /**
     * SurveyDownloadTask calls this and getSurveys, passing itself as context together with the
     * name of its callback method.
     */
    public static void getSurveyTriggers(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity, null, getTokenUrlWithEndpoint("Service/GetSurveyTriggers/", null), null, SurveyTriggersInfo[].class, null);
    }
    public static void getBuiltInSurveys(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity,null, getTokenUrlWithEndpoint("Service/BuiltInSurvey", null), null, SurveyTriggersInfo[].class, null);
    }
    public static void firedTriggers(Object context, String method, final Activity activity, String progressTitle, List<SurveyTriggerData> triggers) {
        // The trigger list is sent as a JSON body, and the reply is parsed as a single Boolean.
        WebService.PostAsync(context, method, false, activity,null, getTokenUrlWithEndpoint("Service/firedTriggers/", null), triggers, Boolean.class, WebService.ContentType.JSON);
    }
    public static void getSurveys(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity,null, getTokenUrlWithEndpoint("Service/Survey/", null), null, SurveyInfo[].class, null);
    }
    public static void getConfiguration(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity,null, getTokenUrlWithEndpoint("Service/Configuration/", null), null, ConfigurationInfo.class, null);
    }
    public static void getPromotionsList(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity, null,
                getTokenUrlWithEndpoint("Service/Promotions/", "&counter=true"),
                null, PromotionsResponse.class, null);
    }

    public static void getProductUsageList(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method,false, activity, null,
                getTokenUrlWithEndpoint("Service/ProductUse/", "&counter=true"),
                null, ProductUsesResponse.class, null);
    }

    public static void getMethodOfPaymentsList(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity,  null,
                getTokenUrlWithEndpoint("Service/MethodOfPayments/", "&counter=true"),
                null, PaymentMethodsResponse.class, null);
    }

    public static void getLoyaltyCards(Object context, String method,final Activity activity,  String progressTitle) {
        WebService.GetAsync(context, method, false, activity,null,
                getTokenUrlWithEndpoint("Service/GetLoyaltyCards/", "&counter=true"),
                null, LoyaltyCardResponse.class, null);
    }

    public static void getCardTypesList(Object context, final String method,final Activity activity,  String progressTitle) {
        WebService.GetAsync(context, method,false, activity, null,
                getTokenUrlWithEndpoint("Service/CardTypes/", "&counter=true"),
                null, CardTypesResponse.class, null);
    }

    public static void getCouponSourcesList(Object context, String method, final Activity activity, String progressTitle) {
        WebService.GetAsync(context, method, false, activity, null,
                getTokenUrlWithEndpoint("Service/CouponSources/", "&counter=true"),
                null, CouponSourcesResponse.class, null);
    }

    /**
     * Unlike the other calls, this one lets the caller choose doAsync and shows its own progress
     * dialog.
     */
    public static void transmit(Object context, String method, boolean doAsync, final Activity activity, String title, String message, boolean cancelable, String xml) {
        ProgressDialog progressDialog = null;
        // The dialog appears only when activity, title and message are all non-null; otherwise
        // null is passed on and no dialog is shown.
        if (activity != null && title != null && message != null) {
            progressDialog = ProgressDialog.show(activity, title, message, true, cancelable);
        }

        // The XML string is posted as the body, and "&newVersion=yes" follows the token query.
        WebService.PostAsync(context, method, doAsync, activity, progressDialog, getTokenUrlWithEndpoint("Service/Transaction/", "&newVersion=yes"), xml, Messages.class, WebService.ContentType.XML);
    }

    public static void getCodeBook(Object context, String method, final Activity activity, String progressTitle) {
        // The URL comes from getCodebookUrl, which adds a country code and a fixed version.
        WebService.GetAsync(context, method, false, activity, null, getCodebookUrl("Service/CodeBook/"), null, CodeBookResponse.class, null);
    }

    public static void getConfigurationUpdate(Object context, String method, final Activity activity, String progressTitle) {
        String url;
        url = getTokenUrlWithEndpoint("Service/ConfigurationUpdate/", null);
        ProgressDialog progressDialog = null;
        // The dialog uses progressTitle as both title and message, and the final false makes it
        // non-cancelable.
        if (activity != null && progressTitle != null && progressTitle != null) {
            progressDialog = ProgressDialog.show(activity, progressTitle, progressTitle, true, false);
        }
        WebService.GetAsync(context, method, false, activity,progressDialog, url, null, ConfigurationUpdateInfo.class, null);
    }

    /**
     * Blocks the calling thread until the whole page is read, so call it off the UI thread; any
     * exception makes it return null instead of the body.
     */
    public static String getRecruitmentHTML(String webUrl) {
        InputStream inputStream;
        String result = "";
        try {
            HttpGet httpGet = new HttpGet(webUrl);
            HttpParams httpParameters = new BasicHttpParams();
            // Waits up to 30000 ms (30 s) to connect.
            int timeoutConnection = 30000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            // Once connected, waits at most 5000 ms (5 s) for each read of data.
            int timeoutSocket = 5000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
            HttpClient httpclient = new DefaultHttpClient(httpParameters);
            HttpResponse httpResponse = httpclient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            inputStream = httpEntity.getContent();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators and nothing adds them back, so a body "a\nb"
                // comes back as "ab".
                sb.append(line);
            }
            inputStream.close();
            result = sb.toString();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            result = null;
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Needs no username or token; the language comes from the device locale rather than from
     * LangUtils as in the other calls.
     */
    public static void getUnsecuredConfiguration(Object context, String method, final Activity activity,String progressTitle ) {
        WebService.GetAsync(context, method,false, activity, null,
                ServerUrl + "Service/UnsecuredConfiguration/?&lang=" + Locale.getDefault().getLanguage()
                        + "&countryCode=" + NCPMobileApp.DataUtils.LangUtils.getLanguageCountry(),
                null, ConfigurationInfo.class, null);
    }

    /**
     * Reads the page the same way as getRecruitmentHTML, but the client keeps its default
     * timeouts.
     */
    public static String getFAQHTML(String webUrl) {
        InputStream inputStream;
        String result = "";
        // Only IllegalStateException and IOException are caught, and they yield null; any other
        // exception reaches the caller.
        HttpClient httpClient = new DefaultHttpClient();

        HttpGet httpGet = new HttpGet(webUrl);
        try {
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            inputStream = httpEntity.getContent();

            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            inputStream.close();
            result = sb.toString();
        } catch (IllegalStateException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    public static void getCustomerInfo(Object context, String method, final Activity activity, String progressTitle ) {
        WebService.GetAsync(context, method,false, activity, null,
                getTokenUrlWithEndpoint("Service/v18/CustomerInfo/", null),
                null, CustomerInfo.class, null);
    }

    /**
     * Example: for endpoint "Service/Survey/" and null params the result is ServerUrl +
     * "Service/Survey/?username=U&token=T&lang=L", where U, T and L are the stored username, token
     * and language string, appended without URL encoding.
     */
    private static String getTokenUrlWithEndpoint(String endpoint, String params, Activity activity) {
        StringBuilder url = new StringBuilder();
        url.append(ServerUrl);
        url.append(endpoint);
        url.append("?username=");
        url.append(NCPMobileApp.DataUtils.getUsername());
        url.append("&token=");
        url.append(NCPMobileApp.DataUtils.getToken());
        url.append("&lang=");
        url.append(NCPMobileApp.DataUtils.LangUtils.getLanguageString());
        // The version is added only when an activity is given and its white_label_version resource
        // is non-empty.
        if (activity != null) {
            String version = activity.getString(R.string.white_label_version);
            if (version != null && version.length() > 0) {
                url.append("&version=");
                url.append(version);
            }
        }
        // params are appended last and verbatim; null or empty adds nothing.
        if (params != null && params.length() > 0) {
            url.append(params);
        }
        return url.toString();
    }

    /**
     * Builds the CodeBook query with a fixed set of fields (counter, countryCode, lang, token,
     * username and version 2.0) and accepts no extra parameters.
     */
    private static String getCodebookUrl(String endpoint) {
        StringBuilder url = new StringBuilder();
        url.append(ServerUrl);
        url.append(endpoint);
        url.append("?");
        url.append("counter=true");
        url.append("&countryCode=");
        url.append(NCPMobileApp.DataUtils.LangUtils.getLanguageCountry());
        url.append("&lang=");
        url.append(NCPMobileApp.DataUtils.LangUtils.getLanguageString());
        url.append("&token=");
        url.append(NCPMobileApp.DataUtils.getToken());
        url.append("&username=");
        url.append(NCPMobileApp.DataUtils.getUsername());
        url.append("&version=2.0");

        return url.toString();
    }

    private static String getTokenUrlWithEndpoint(String endpoint, String params) {
        // Passing null as the activity means URLs built through this overload carry no version
        // parameter.
        return getTokenUrlWithEndpoint(endpoint, params, null);
    }

    /**
     * activity must be non-null, since the country code is read from its resources while the URL
     * is built; the username and password come from SetCredentials.
     */
    public static void doLogin(Object context, String method, final Activity activity,String title) {
        ACGWebService.SendAsync(CallType.Get, context, method, activity, title, ParseType.JSON, ParseType.JSON,
                ServerUrl + "Service/Login?username=" + WebService.username
                        + "&password=" + WebService.password
                        + "&lang=" + NCPMobileApp.DataUtils.LangUtils.getLanguageString()
                        + "&assetnum=" + NCPMobileApp.DataUtils.getUID()
                        + "&countryCode=" + activity.getString(R.string.country_code), null, LoginState.class, activity, "login");
    }

    public static void doV2Login(Object context, String method, Activity activity,String title) {
        // activity must be non-null here, because the body reads its country_code resource.
        String body = "username=" + WebService.username
                +"&password=" +  WebService.password
                +"&lang=" + NCPMobileApp.DataUtils.LangUtils.getLanguageString()
                +"&assetnum=" + NCPMobileApp.DataUtils.getUID()
                +"&countryCode=" + activity.getString(R.string.country_code);
        // The whole form body is encrypted and sent as the single field gtoken, so only the
        // username stays readable in the URL.
        body = "gtoken=" + encryptAESString(activity, body);
        ProgressDialog progressDialog = null;
        // The dialog uses title as both title and message and cannot be canceled.
        if (activity != null && title != null && title != null) {
            progressDialog = ProgressDialog.show(activity, title, title, true, false);
        }
        WebService.PostAsync(context, method,true, activity,progressDialog,
                ServerUrl + "Service/v2/Login?username=" + WebService.username,
                body, LoginState.class, WebService.ContentType.PLAINTEXT);
    }

    /**
     * context serves only to read the encryption_password string resource, which is used as the
     * JNCryptor AES-256 password.
     */
    public static String encryptAESString(Context context, String stringToEncrypt) {
        final JNCryptor cryptor = new AES256JNCryptor();
        // getBytes uses the platform default charset.
        byte[] plaintext = stringToEncrypt.getBytes();
        String encryptionString = context.getString(R.string.encryption_password);
        byte[] ciphertext = null;
        try {
            // On CryptorException the error is only printed and ciphertext stays null.
            ciphertext = cryptor.encryptData(plaintext, encryptionString.toCharArray());
        } catch (CryptorException e) {
            e.printStackTrace();
        }

        // Base64.DEFAULT wraps the output into lines that end in newlines.
        return Base64.encodeToString(ciphertext, Base64.DEFAULT);
    }

    /**
     * Returns Base32 of the lowercase hex text, not of the raw hash: 32 hash bytes give 64 hex
     * characters, which Base32 turns into 104 characters ending in one "=". If SHA-256 is
     * unavailable, it returns "".
     */
    public static String encryptSHA256String(String stringToEncrypt) {
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(stringToEncrypt.getBytes(StandardCharsets.UTF_8));
            result = bytesToHex(hash);

            // The hex text is plain ASCII, so the default charset does not change these bytes.
            result = BaseEncoding.base32().encode(result.getBytes());
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {

        }
        return result;
    }

    private static String bytesToHex(byte[] hash) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff turns the signed byte into 0 to 255; e.g. byte -1 gives "ff"
            // instead of the eight digits "ffffffff" of a negative int.
            String hex = Integer.toHexString(0xff & hash[i]);
            // Values below 16 give one digit and get a leading zero, e.g. 10 gives "0a", so each
            // byte yields exactly two characters.
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }


}
