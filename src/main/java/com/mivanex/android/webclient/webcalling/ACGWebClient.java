/*
 * Sends one HTTP request with Apache HttpClient, configured from ACGConfig and ACGWebUtilsHelper,
 * and turns transport failures and 4xx/5xx statuses into ACGException. sendRequest builds a fresh
 * client per call, applies SSL, timeout and redirect settings, and builds the method, entity and
 * headers. It then executes through one static HttpContext, so cookies persist across calls. A 401
 * with a configured user name triggers one recursive retry carrying a Basic Authorization header,
 * and successful responses are returned with the body unread for the caller to deserialize.
 */
package com.mivanex.android.webclient.webcalling;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.errors.ACGErrorCodes;
import com.mivanex.android.errors.ACGException;
import com.mivanex.android.utils.ACGBase64Coder;
import com.mivanex.android.utils.ACGLogger;
import com.mivanex.android.webclient.ACGWebTask;
import com.mivanex.android.webclient.ACGWebUtilsHelper;
import com.mivanex.android.webclient.CallType;
import com.mivanex.android.webclient.ParseType;
import com.mivanex.android.webclient.serializing.ACGObjectSerializer;
import com.mivanex.android.webclient.ssl.ACGCustomCertHttpClient;
import com.mivanex.android.webclient.ssl.ACGTrustAllSSLSocketFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

public class ACGWebClient {

    /**
     * Created lazily on the first request and reused by every later one, tying all requests to the
     * cookie store below.
     */
    private static HttpContext sContext;
    private static CookieStore sCookieStore = new BasicCookieStore();

    /**
     * Uses Java object serialization, so the object and everything it references must be
     * Serializable; otherwise writeObject throws and getEntity reports SERIALIZE_ERROR.
     */
    private static byte[] serialize(Object object) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(buffer);
        objectOutputStream.writeObject(object);
        return buffer.toByteArray();
    }

    /**
     * Maps JSON, XML and FormEncoded to MIME types. Binary, String and any other type give null,
     * which callers take as no header to set.
     */
    private static String getContentType(ParseType type) {
        String contentType;
        switch (type) {
            case JSON:
                contentType = "application/json";
                break;
            case XML:
                contentType = "text/xml";
                break;
            case FormEncoded:
                contentType = "application/x-www-form-urlencoded";
                break;
            default:
                contentType = null;
                break;
        }

        return contentType;
    }

    /**
     * The body must already be in the form its type expects. JSON, XML and String need a String,
     * so a JSON body is passed as JSON text, such as what ACGObjectSerializer.serializeObject
     * returns for JSON. FormEncoded needs a List of NameValuePair, and any other type is
     * Java-serialized into raw bytes. A body of the wrong class raises a ClassCastException, which
     * is rethrown as SERIALIZE_ERROR.
     */
    @SuppressWarnings("unchecked")
    private static HttpEntity getEntity(ParseType type, Object body) throws ACGException {
        try {
            if (type == ParseType.JSON || type == ParseType.XML || type == ParseType.String) {
                return new StringEntity((String) body, ACGConfig.WebConfig.getEncodingType());
            } else if (type == ParseType.FormEncoded) {
                return new UrlEncodedFormEntity((List<NameValuePair>) body, ACGConfig.WebConfig.getEncodingType());
            } else {
                return new ByteArrayEntity(serialize(body));
            }
        } catch (Exception ex) {
            throw new ACGException(ACGErrorCodes.SERIALIZE_ERROR, ex);
        }
    }

    /**
     * Starts without forced credentials; the flag can still be turned on by configuration or by a
     * 401 retry.
     */
    public static HttpResponse sendRequest(ACGWebTask task, String url, CallType callType, Object body, ParseType paramType, ParseType responseType) throws ACGException {
        return sendRequest(task, url, callType, body, paramType, responseType, false);
    }

    public static HttpResponse sendRequest(ACGWebTask task, String url, CallType callType, Object body, ParseType paramType, ParseType responseType, boolean _retryWithCredentials) throws ACGException {

        ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Starting request to: " + url);
        HttpClient client;
        // A new client is built on every call, so the settings below apply to this request only;
        // anything that must outlive it lives in the static context.
        if (ACGWebUtilsHelper.getCustomKeyStore() != null) {
            client = new ACGCustomCertHttpClient(ACGWebUtilsHelper.getCustomKeyStore());
            ACGLogger.Log("Added custom key store.");
        } else {
            client = new DefaultHttpClient();
        }

        // Replaces this client's https scheme on port 443 with ACGTrustAllSSLSocketFactory. If the
        // factory cannot be created, the request is aborted with SSL_ERROR before anything is
        // sent.
        if (ACGConfig.WebConfig.getIgnoreSSLErrors()) {
            try {
                client.getConnectionManager().getSchemeRegistry().register(new Scheme("https", ACGTrustAllSSLSocketFactory.getDefault(), 443));
            } catch (Exception e) {
                throw new ACGException(ACGErrorCodes.SSL_ERROR, e);
            }
            ACGLogger.Log("Installed ignore all ssl cert"); 
        }
        // The same value, in milliseconds as HttpConnectionParams expects, bounds both connecting
        // and waiting for data. Zero or a negative value leaves the client defaults.
        if (ACGConfig.WebConfig.getRequestTimeout() > 0) {
            HttpConnectionParams.setSoTimeout(client.getParams(), ACGConfig.WebConfig.getRequestTimeout());
            HttpConnectionParams.setConnectionTimeout(client.getParams(), ACGConfig.WebConfig.getRequestTimeout());
            ACGLogger.Log("Setting max timeout to: " + ACGConfig.WebConfig.getRequestTimeout());
        }

        // Zero is applied too; only a negative value leaves the client default.
        if (ACGConfig.WebConfig.getMaxRedirects() >= 0) {
            client.getParams().setParameter(ClientPNames.MAX_REDIRECTS, ACGConfig.WebConfig.getMaxRedirects());
            ACGLogger.Log("Setting max redirects to: " + ACGConfig.WebConfig.getMaxRedirects());
        }

        if (ACGConfig.WebConfig.getAllowCircularRedirects()) {
            client.getParams().setParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);
        }

        // With always-send configured and a user name present, Authorization goes out on the first
        // attempt, and the 401 retry below is never taken.
        if (ACGConfig.CredentialsConfig.getShouldAlwaysSendCredentials() && ACGConfig.CredentialsConfig.getUserName() != null) {
            ACGLogger.Log("Setting _retryWithCredentials to true.  Forcing auth to be sent.");
            _retryWithCredentials = true;

        }

        URI uri;
        try {
            uri = new URI(url);
        } catch (final URISyntaxException e) {
            throw new ACGException(ACGErrorCodes.INVALID_URI, e);
        }
        HttpRequestBase httpRequest;

        switch (callType) {
            case Delete:
                httpRequest = new HttpDelete(uri);
                break;
            case Get:
                httpRequest = new HttpGet(uri);
                break;
            case Post:
                httpRequest = new HttpPost(uri);
                // Only Post and Put carry a body. A null body sends the request with no entity,
                // and a body given for Delete or Get is ignored.
                if (body != null) {
                    ((HttpPost) httpRequest).setEntity(getEntity(paramType, body));
                }
                break;
            case Put:
                httpRequest = new HttpPut(uri);
                if (body != null) {
                    ((HttpPut) httpRequest).setEntity(getEntity(paramType, body));
                }
                break;
            default:
                httpRequest = null;
                break;
        }

        if (_retryWithCredentials) {
            httpRequest.setHeader("Authorization", ACGBase64Coder.getBasicAuthString(ACGConfig.CredentialsConfig.getUserName(), ACGConfig.CredentialsConfig.getPassword()));
        }

        // Content-Type follows the request body's type and Accept follows the expected response
        // type. Either header is left off when getContentType returns null, for example for
        // Binary.
        String runtimeContentType = getContentType(paramType);
        if (runtimeContentType != null) {
            httpRequest.setHeader("Content-Type", runtimeContentType);
        }

        runtimeContentType = getContentType(responseType);
        if (runtimeContentType != null) {
            httpRequest.setHeader("Accept", runtimeContentType);
        }

        // setHeader replaces any earlier value of the same name, so order decides precedence. Task
        // headers override default headers, which override the Content-Type and Accept set above.
        // For example, a task header Accept: text/plain wins over the application/json derived
        // from a JSON responseType.
        for (String defaultHeaderKey : ACGWebUtilsHelper.getDefaultHeaders().keySet()) {
            ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Adding header - " + defaultHeaderKey + ": " + (String) ACGWebUtilsHelper.getDefaultHeaders().get(defaultHeaderKey));
            httpRequest.setHeader(defaultHeaderKey, (String) ACGWebUtilsHelper.getDefaultHeaders().get(defaultHeaderKey));
        }

        for (String headerKey : task.mHeaders.keySet()) {
            ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Adding header - " + headerKey + ": " + task.mHeaders.get(headerKey));
            httpRequest.setHeader(headerKey, task.mHeaders.get(headerKey));
        }


        HttpResponse response;

        try {
            // Cookies are shared across all requests through one static context
            if (sContext == null) {
                sContext = new BasicHttpContext();
                if (sCookieStore == null) {
                    sCookieStore = new BasicCookieStore();
                }
                sContext.setAttribute(ClientContext.COOKIE_STORE, sCookieStore);
            }
            // The catches below run from specific IOException subclasses down to IOException
            // itself, and each maps to an ACGException with a user-facing message. Status 0 marks
            // failures that produced no HTTP status.
            response = client.execute(httpRequest, sContext);
        } catch (ConnectTimeoutException ex) {
            throw new ACGException(ACGErrorCodes.TIMEOUT_ERROR, ex, 0, "Connection has timed out.  Please check your network connection and try again.");
        } catch (SocketTimeoutException ex) {
            throw new ACGException(ACGErrorCodes.TIMEOUT_ERROR, ex, 0, "Connection has timed out.  Please check your network connection and try again.");
        } catch (SSLException ex) {
            throw new ACGException(ACGErrorCodes.SSL_ERROR, ex, 0, "The server's validity could not be verified.");
        } catch (FileNotFoundException ex) {
            throw new ACGException(ACGErrorCodes.HTTP_ERROR, ex, 404, "The server does not contain a file at this address.");
        } catch (HttpResponseException ex) {
            // Retries only once: the recursive call passes true, so a second 401 fails this test
            // and falls through to the HTTP_ERROR below, which carries status 401.
            if (ex.getStatusCode() == 401 && !_retryWithCredentials && ACGConfig.CredentialsConfig.getUserName() != null) {
                ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Got 401.  Retrying with credentials.");
                return sendRequest(task, url, callType, body, paramType, responseType, true);
            }
            ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Got 401.  No saved credentials detected.");
            throw new ACGException(ACGErrorCodes.HTTP_ERROR, ex, ex.getStatusCode(), "There was a problem executing the webservice request.  Please check your network settings and try again later.");
        } catch (UnknownHostException ex) {
            throw new ACGException(ACGErrorCodes.HTTP_ERROR, ex, 0, "The server could not be found.  Please check your network settings and try again later.");
        } catch (ClientProtocolException ex) {
            throw new ACGException(ACGErrorCodes.HTTP_ERROR, ex, 0, "There was a problem executing the webservice request due to a client protocol exception.  Please check your network settings and try again later.");
        } catch (IOException ex) {
            throw new ACGException(ACGErrorCodes.HTTP_ERROR, ex, 0, "There was a problem executing the webservice request due to an io exception.  Please check your network settings and try again later.");
        }

        // Reaching here means execute returned a response, whatever its status. 4xx and 5xx are
        // handled below, and anything lower is returned with its entity unread.
        int httpStatus = response.getStatusLine().getStatusCode();

        if (httpStatus >= 400) {
            ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Error encountered.  Http status code was: " + httpStatus);

            // The same single retry applies when a 401 arrives as a normal response. The first
            // attempt without credentials gets 401 and the recursive call sends Authorization. If
            // that also gets 401, the exception below is thrown with status 401.
            if (httpStatus == 401 && !_retryWithCredentials && ACGConfig.CredentialsConfig.getUserName() != null) {
                return sendRequest(task, url, callType, body, paramType, responseType, true);

            }

            Exception errorMessage = null;
            // The server's Error-Code header takes precedence as the message; otherwise the whole
            // body is read as a string, which consumes the entity. If that read fails, the message
            // stays null and the exception is still thrown.
            if (response.getFirstHeader("Error-Code") != null) {
                errorMessage = new Exception(response.getFirstHeader("Error-Code").getValue());
            } else {
                try {
                    errorMessage = new Exception((String) ACGObjectSerializer.deserializeHttpResponse(response, ParseType.String, null));
                } catch (Exception ex) {
                    ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Response > 400, but failed to provide string value of response");
                }
            }

            throw new ACGException(ACGErrorCodes.HTTP_ERROR, errorMessage, httpStatus, "There was a problem executing the webservice request.  Please check your network settings and try again later.");
        }

        return response;
    }
}
