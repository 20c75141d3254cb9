/*
 * Static entry points that package a request into a CancelableRunnable, run it on a new
 * CancelableThread and leave the result to be delivered to the named callback. The Async variants
 * start the thread and return at once, while the Sync variants start it and then join, blocking
 * the caller until the runnable ends, and always use JSON. The static username and password are
 * read when each request is built and passed into its runnable.
 */
package com.mivanex.android.restclient;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 *  A web service client class for making restful web service calls.
 *  This client object will manage returning data to the context it was called from.
 *  If the user supplies a dialog it will also cancel any outstanding web service call on cancel.
 */
public class WebService  {

    /**
     * Read for each request at construction, so changing them does not affect requests already
     * started.
     */
    public static String username;
    public static String password;

    /**
     * Chooses how the request object is serialized and which Content-Type is sent; the response is
     * always parsed with Gson regardless.
     */
    public enum ContentType {
        JSON,
        XML,
        PLAINTEXT
    }

    /**
     * Only Post maps to POST; every other value is sent as GET.
     */
    public enum HTTPType {
        Get,
        Post
    }

    public static <T> void PostAsync(Object context, String callbackMethod, boolean runOnUiThread, Activity uiActivity,
                                     ProgressDialog dialog, String requestUrl, Object objectToSend, Class<T> retType)
    {
        // Uses JSON body encoding by default.
        SendAsync(context, callbackMethod, runOnUiThread, uiActivity, dialog, HTTPType.Post, requestUrl, objectToSend, retType, ContentType.JSON);
    }

    public static <T> void PostAsync(Object context, String callbackMethod, boolean runOnUiThread, Activity uiActivity,
                                     ProgressDialog dialog, String requestUrl, Object objectToSend, Class<T> retType, ContentType contentType)
    {
        SendAsync(context, callbackMethod, runOnUiThread, uiActivity, dialog, HTTPType.Post, requestUrl, objectToSend, retType, contentType);
    }

    /**
     * A GET still writes objectToSend as a body when it is non-null.
     */
    public static <T> void GetAsync(Object context, String method, boolean runOnUiThread, Activity uiActivity,
                                    ProgressDialog dialog, String requestUrl, Object objectToSend, Class<T> retObjectClass)
    {
        SendAsync(context, method, runOnUiThread, uiActivity, dialog, HTTPType.Get, requestUrl,
								objectToSend, retObjectClass, ContentType.JSON);
    }

    public static <T> void GetAsync(Object context, String method, boolean runOnUiThread, Activity uiActivity,
                                    ProgressDialog dialog, String requestUrl, Object objectToSend, Class<T> retObjectClass, ContentType contentType)
    {
        SendAsync(context, method, runOnUiThread, uiActivity, dialog, HTTPType.Get, requestUrl,
                objectToSend, retObjectClass, contentType);
    }

    /**
     * Creates a runnable object and performs and web service call asynchronously on a new thread
     */
    private static <T> void SendAsync(Object callbackOwner, String callbackMethod, boolean callbackOnUiThread, Activity callbackActivity,
                                      ProgressDialog dialog, HTTPType httpType, String requestUrl, Object obj, Class<T> tClass, ContentType contentType)
    {
        // Each call builds a fresh runnable and thread and keeps no reference, so the only way to
        // cancel is the dialog's cancel listener set by CancelableThread.
        CancelableRunnable<T> runnable = new CancelableRunnable<T>(callbackOwner, callbackMethod, callbackOnUiThread,
                                                                callbackActivity, dialog, httpType, requestUrl, obj, tClass, username,  password, contentType);
        CancelableThread thread = new CancelableThread(runnable);
        thread.start();
    }

    public static <T> void PostSync(Object callbackOwner, String callbackMethod, boolean callbackOnUiThread, Activity callbackActivity,
                                    ProgressDialog dialog, String requestUrl, Object obj, Class<T> tClass)
    {
        SendSync(callbackOwner, callbackMethod, callbackOnUiThread, callbackActivity, dialog, HTTPType.Post, requestUrl, obj, tClass);
    }

    public static <T> void GetSync(Object callbackOwner, String callbackMethod, boolean callbackOnUiThread, Activity callbackActivity,
                                   ProgressDialog dialog, String requestUrl, Object obj, Class<T> tClass)
    {
        SendSync(callbackOwner, callbackMethod, callbackOnUiThread, callbackActivity, dialog, HTTPType.Get, requestUrl, obj, tClass);
    }

    /**
     * Creates a runnable object and performs and web service call synchronously
     */
    private static <T> void SendSync(Object callbackOwner, String callbackMethod, boolean callbackOnUiThread, Activity callbackActivity,
                                     ProgressDialog dialog, HTTPType httpType, String requestUrl, Object obj, Class<T> tClass)
    {
        // Unlike SendAsync, the content type is fixed to JSON.
        CancelableRunnable<T> runnable = new CancelableRunnable<T>(callbackOwner, callbackMethod, callbackOnUiThread,
                callbackActivity, dialog, httpType, requestUrl, obj, tClass, username,  password, ContentType.JSON);
        CancelableThread thread = new CancelableThread(runnable);
        thread.start();

        // Wait for runnable to terminate
        try {
            // When the callback is posted to the UI thread, join can return before the callback
            // runs; calling this from the UI thread blocks that thread for the whole request.
            thread.join();
        } catch (InterruptedException e) {
            // An interrupt of the waiting thread is printed and the method returns while the
            // request thread keeps running.
            e.printStackTrace();
        }
    }
}
