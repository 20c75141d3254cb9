/*
 * Performs one HTTPS request on whatever thread runs it and reports the outcome by reflection to a
 * named public method on a caller-supplied object. run goes through sendPost, which may check
 * connectivity, opens the connection, writes a body built from the request object, reads a 200
 * response and hands it to handleResponse for Gson parsing. Every exit path ends in
 * callBackToOwner, which dismisses the progress dialog and invokes the callback either directly or
 * through the activity's UI thread. cancel can be called from another thread and clears the
 * callback fields, so a later callback finds a null owner and its failure is only logged.
 */
package com.mivanex.android.restclient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

/*
 * Constructs a runnable to perform a web service call and call back to the caller.
 */
public class CancelableRunnable<T> implements Runnable {

    /**
     * Object whose public method named by mMethod receives the callback; set to null by cancel.
     */
    Object mContext;
    String mMethod;
    /**
     * Used for the connectivity check and, when mRunOnUiThread is set, to post the callback; if it
     * is null in that case the callback is lost to the caught exception in callBackToOwner.
     */
    Activity mUiActivity;
    /**
     * Public so CancelableThread can attach its cancel listener; dismissed before each callback.
     */
    public ProgressDialog mDialog;
    String mRequestUrl;
    WebService.HTTPType mType;
    Object mObject;
    /**
     * Type Gson parses the response into and the parameter type looked up on the callback; an
     * array type switches both to ArrayList delivery.
     */
    Class<T> mRetType;
    String mUsername;
    String mPassword;
    boolean mRunOnUiThread;
    URLConnection mConn;
    BufferedReader mBufReader;
    WebService.ContentType mContentType;

    /**
     * Used for both the connect and the read timeout, in milliseconds: 40 seconds each.
     */
    private static final int TIMEOUT_MILI = 40000;
    private static final String TAG = "Amadeus";
    /**
     * Shared instance used only to serialize request bodies.
     */
    private static Gson gson = new Gson();

    public CancelableRunnable(Object context, String method, boolean runOnUiThread, Activity uiActivity,
                              ProgressDialog dialog, WebService.HTTPType type, String requestUrl,
                              Object obj, Class<T> retType, String username, String password, WebService.ContentType contentType) {
        mContext = context;
        mMethod = method;
        mRunOnUiThread = runOnUiThread;
        mUiActivity = uiActivity;
        mDialog = dialog;
        mType = type;
        mRequestUrl = requestUrl;
        mObject = obj;
        mRetType = retType;
        mUsername = username;
        mPassword = password;
        mContentType = contentType;
    }

    /**
     * Execute the web service request and send the response back to the caller supplied method
     */
    @Override
    public void run() {

        sendPost();
    }

    /**
     * Cancels this web service call by closing the reader and dropping the callback references.
     */
    public void cancel() {
        // Only a reader stored in mBufReader is closed; an IOException on close is swallowed and
        // the callback fields below are still cleared.
        if (mBufReader != null) {
            try {
                mBufReader.close();
                mBufReader = null;
            } catch (IOException e) {}
        }
        // With these cleared, a later callback never reaches the owner: mRunOnUiThread false
        // forces a direct invoke, which fails on the null owner and is only logged.
        try {
            mContext = null;
            mMethod = null;
            mRunOnUiThread = false;
            mUiActivity = null;
            mDialog = null;
        }
        catch (Exception e) {}
    }

    /**
     * Checks whether a mobile or wifi network is connected.
     *
     * @param context context used to get the connectivity service
     * @return If network is connected
     * @category Helper
     */
    public static boolean isNetworkConnected(Context context) {
        // Acts as a flag that becomes 1 once any mobile or Wi-Fi entry reports connected, and
        // stays 0 when the service, its list or the query is unavailable.
        int num = 0;
        try {

            ConnectivityManager ConMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (ConMgr == null)
                return num == 1 ? true : false;

            NetworkInfo[] allNetInfo = ConMgr.getAllNetworkInfo();
            if (allNetInfo == null)
                return num == 1 ? true : false;

            for (NetworkInfo netInfo : allNetInfo) {
                Log.i(netInfo.getTypeName(), String.valueOf(netInfo
                        .isConnected()));
                if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE
                        || netInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    num = (byte) (num | (netInfo.isConnected() ? 1 : 0));
            }

        } catch (Exception e) {
            // Any exception, such as from a null context, is logged and the method returns
            // whatever num had reached.
            Log.d(TAG, e.toString());
        }
        return num == 1 ? true : false;
    }

    private void sendPost() {
        try {
            Log.i(TAG, "Starting request to: " + mRequestUrl);
            // Make sure we have an internet connection if we have an activity to get a context from
            try {
                // Without an activity the check is skipped and the request goes ahead.
                if (mUiActivity != null) {
                    if (!isNetworkConnected(mUiActivity)) {
                        Log.i(TAG, "Network is not active.  Halting request");
                        callBackToOwner(null, new Exception("No internet"));
                        return;
                    }
                }
            }
            catch (Exception e) {
                // A failure inside the check itself is printed and the request continues.
                e.printStackTrace();
            }

            URL url = new URL(mRequestUrl);
            // The cast requires an https URL; a plain http URL throws ClassCastException, which
            // the generic catch below reports to the callback.
            HttpsURLConnection mConn = (HttpsURLConnection)url.openConnection();
            mConn.setConnectTimeout(TIMEOUT_MILI);
            mConn.setReadTimeout(TIMEOUT_MILI);

            // Anything other than Post, including null, is sent as GET.
            if (WebService.HTTPType.Post == mType) {
                mConn.setRequestMethod("POST");
            } else {
                mConn.setRequestMethod("GET");
            }

            // A body is written whenever an object is given, regardless of mType.
            if (mObject != null) {
                String jsonDataString;
                if (mContentType == WebService.ContentType.XML) {
                    jsonDataString = mObject.toString();
                    mConn.setRequestProperty("Content-Type", "application/xml");
                } else if (mContentType == WebService.ContentType.PLAINTEXT) {
                    // Plain text is sent as toString output with no Content-Type header set here.
                    jsonDataString = mObject.toString();
                } else {
                    // Covers JSON and a null content type alike.
                    jsonDataString = gson.toJson(mObject);
                    mConn.setRequestProperty("Content-Type", "application/json");
                }
                byte[] jsonDataBytes = jsonDataString.getBytes("UTF-8");

                mConn.setDoOutput(true);
                OutputStream out = mConn.getOutputStream();
                out.write(jsonDataBytes);
                out.close();
            }

            // Status 400 and above fails the call without reading the body; for example 404 gives
            // the message "Unexpected status code: 404".
            if (mConn.getResponseCode() >= 400) {
                callBackToOwner(null, new Exception("Unexpected status code: " + mConn.getResponseCode()));
                return;
            }

            // Only 200 is read; any other status below 400, such as 204, calls back with neither
            // result nor error.
            if (mConn.getResponseCode() == 200) {
                BufferedReader br = new BufferedReader(new InputStreamReader(mConn.getInputStream()));
                StringBuilder responseStrBuild = new StringBuilder();

                String inputStr;
                // readLine drops line breaks, so a multi-line body is joined into one string; JSON
                // parses the same, but the line structure of text or XML is lost.
                while ((inputStr = br.readLine()) != null)
                    responseStrBuild.append(inputStr);
                br.close();

                // An empty response is only accepted when a String is expected
                if (responseStrBuild.toString().equals("") && mRetType != String.class) {
                    Log.i(TAG, "Response from request was null.  Throwing exception.");
                    callBackToOwner(null, new Exception("Response was null"));
                    return;
                }

                // An empty body for a String return type also reaches here and produces a callback
                // with neither result nor error.
                handleResponse(responseStrBuild.toString());

            } else {
                callBackToOwner(null, null);
            }
        } catch (IllegalStateException ISE) {
            // Each handler prints the trace and passes the exception to the callback with a null
            // result.
            ISE.printStackTrace();
            callBackToOwner(null, ISE);
        } catch (IOException e) {
            e.printStackTrace();
            callBackToOwner(null, e);
        } catch (Exception e) {
            e.printStackTrace();
            callBackToOwner(null, e);
        }
    }

    /**
     * Parses non-empty text into mRetType and calls back; null or empty text calls back with
     * neither result nor error, and a parse failure calls back with the exception.
     */
    public void handleResponse(String responseText) {
        if (responseText != null && !responseText.isEmpty()) {
            try {
                T retObject = ParseJson(responseText, mRetType);
                // Arrays are copied element by element into an ArrayList to match the ArrayList
                // callback signature looked up in doCallbackInvoke; for example JSON [1,2] with
                // Integer[].class yields a list of two Integers.
                if (mRetType.isArray()) {
                    ArrayList list = new ArrayList();
                    for (Object id : (Object[]) retObject) {
                        list.add(id);
                    }
                    callBackToOwner(list, null);
                } else {
                    callBackToOwner(retObject, null);
                }
            } catch (Exception e) {
                callBackToOwner(null, e);
            }
        } else {
            callBackToOwner(null, null);
        }
    }

    /**
     * Parses response Json into the specified object
     *
     * @category Helper
     */
    public T ParseJson(String responseText, Class<T> tClass)
            throws JsonSyntaxException, InstantiationException,
            IllegalAccessException {
        Gson gson = new Gson();
        // Malformed text throws JsonSyntaxException, which handleResponse turns into an error
        // callback.
        return gson.fromJson(responseText, tClass);
    }

    private void doCallbackInvoke(Object owner, Object resultContent, Exception ex) {
        try {
            // Array results are delivered to a callback taking an ArrayList
            if (mRetType.isArray()) {
                ArrayList thelist = new ArrayList();

                // getMethod finds only public methods, inherited ones included, whose parameters
                // are exactly (ArrayList, Exception) here or (mRetType, Exception) below; any
                // other signature raises NoSuchMethodException, which is only logged.
                Method methodInUi = owner.getClass().getMethod(mMethod, thelist.getClass(), Exception.class);
                methodInUi.invoke(owner, resultContent, ex);
            } else {
                Method methodInUi = owner.getClass().getMethod(mMethod, mRetType, Exception.class);
                methodInUi.invoke(owner, resultContent, ex);
            }

        } catch (InvocationTargetException ite) {
            // Exceptions thrown inside the callback arrive wrapped and are logged with their
            // cause, not rethrown.
            Log.i(TAG, "There was an invoke error calling back to owner: " + ite.getTargetException().toString());
            ite.printStackTrace();
        } catch (Exception e) {
            Log.i(TAG, "There was an error calling back to owner: " + e.toString());
            e.printStackTrace();
        }
    }

    // Call back to owner of this runnable object
    private void callBackToOwner(final Object resultContent, final Exception ex) {
        try {
            if (mDialog != null)
                mDialog.dismiss();
            if (mRunOnUiThread) {
                // The posted runnable reads mContext only when it runs, so a cancel between
                // posting and running still suppresses the callback.
                mUiActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        doCallbackInvoke(mContext, resultContent, ex);
                    }

                });
            } else {
                doCallbackInvoke(mContext, resultContent, ex);
            }
        } catch (Exception exx) {
            Log.i(TAG, "There was an error running on UI thread: " + exx.toString());
        }
    }
}
