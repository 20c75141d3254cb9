/*
 * Coordinates Retrofit APIs, in-flight requests and the activities that show their dialogs, as one
 * shared instance. APIs are stored under the simple name of their interface plus a qualifier.
 * Callers push each active activity, then call prepareRequest, which records the request, attaches
 * the shared listener, may show a progress dialog and returns the API proxy. Listener callbacks
 * remove finished requests, close dialogs once no pending request wants progress, and show an
 * error dialog on failure. Lifecycle callbacks hide dialogs when the top activity pauses, show
 * them again when it resumes, and cancel every request when any tracked activity is destroyed.
 */
package com.dalrotia.acgretrofit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class ACGRetrofitManager {

    private static ACGRetrofitManager sInstance;
    private Object mMasterLock = new Object();
    private ProgressDialog mProgressDialog;
    private AlertDialog mErrorDialog;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ACGRetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new ACGRetrofitManager();
        }
        return sInstance;
    }

    private ACGRetrofitManager() {}

    //only reacts to the activity on top of the stack
    private Application.ActivityLifecycleCallbacks mActivityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == mActivityList.peek()) {
                // Pausing dismissed the dialog and cleared mProgressDialog, so this can build a
                // fresh one on the resumed activity for a request that is still pending.
                shouldShowProgressDialog();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == mActivityList.peek()) {
                dismissDialogs();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Activities that were never pushed are ignored.
            if (!mActivityList.contains(activity)) {
                return;
            }
            // The last activity unregisters the callbacks before the removal, while peek can still
            // reach it and so its Application.
            if (activity == mActivityList.peek() && mActivityList.size() == 1) {
                mActivityList.peek().getApplication().unregisterActivityLifecycleCallbacks(mActivityCallbacks);
            }
            // Stack.remove(Object) removes the activity from any position, not only the top, and
            // every pending request is then cancelled, whichever activity was destroyed.
            mActivityList.remove(activity);
            cancelAllRequests();
        }

        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    };

    //on request completed, remove from array list so we don't still listen
    private ACGRetrofitRequest.Listener mListener = new ACGRetrofitRequest.Listener() {

        @Override
        public void onSuccess(ACGRetrofitRequest request) {
            handleRequestComplete(request);
        }

        @Override
        public void onFailure(ACGRetrofitRequest request) {
            handleRequestFailure(request);
        }

        @Override
        public void onCancel(ACGRetrofitRequest request) {
            handleRequestComplete(request);
        }
    };


    /**
     * Key is the interface simple name plus qualifier, e.g. UserService with qualifier "V2" gives
     * "UserServiceV2".
     */
    private Map<String, ACGRetrofitApi> mApis = new HashMap<>();
    private List<ACGRetrofitRequest> mRequests = new ArrayList<>();
    /**
     * The top activity is the one that progress and error dialogs are attached to.
     */
    private Stack<Activity> mActivityList = new Stack<>();


    public <T> void registerApi(Application application, String endpoint, Class<T> clazz) {
        registerApi(application, endpoint, clazz, "");
    }

    public <T> void registerApi(Application application, String endpoint, Class<T> clazz, String qualifier) {
        synchronized (mMasterLock) {
            // A second registration with the same class and qualifier replaces the earlier entry.
            mApis.put(clazz.getSimpleName() + qualifier, new ACGRetrofitApi<>(application, endpoint, clazz));
        }
    }

    //if passing in an object, the key is the simple name of its api interface with the qualifier appended
    public <T> void registerApi(ACGRetrofitApi<T> api) {
        registerApi(api, "");
    }

    public <T> void registerApi(ACGRetrofitApi<T> api, String qualifier) {
        synchronized (mMasterLock) {
            // Retrofit's create returns a proxy whose first interface is the API interface, so
            // this key matches the one getApi and prepareRequest build from the class.
            mApis.put(api.getApi().getClass().getInterfaces()[0].getSimpleName() + qualifier, api);
        }
    }

    public <T> ACGRetrofitApi getApi(Class<T> clazz) {
        return getApi(clazz, "");
    }

    public <T> ACGRetrofitApi getApi(Class<T> clazz, String qualifier) {
        // HashMap.get returns null when nothing was registered under the key.
        return mApis.get(clazz.getSimpleName() + qualifier);
    }

    //always register any active activity so that we can do requests for that activity
    public void registerActiveActivity(Activity activity) {
        synchronized (mMasterLock) {
            mActivityList.push(activity);
            // Callbacks are registered only when the stack goes from empty to one entry, so they
            // are added once however many activities are pushed.
            if (mActivityList.size() == 1) {
                mActivityList.peek().getApplication().registerActivityLifecycleCallbacks(mActivityCallbacks);
            }
        }
    }

    //always call this before doing any requests
    public <T> T prepareRequest(ACGRetrofitRequest request, Class<T> clazz) {
        return prepareRequest(request, clazz, "");
    }

    public <T> T prepareRequest(ACGRetrofitRequest request, Class<T> clazz, String qualifier) {
        T api;
        synchronized (mMasterLock) {
            // The request is prepared before it gets the listener and joins mRequests, so it is
            // tracked only once it is ready.
            request.prepare();
            request.addListener(mListener);
            mRequests.add(request);

            ACGRetrofitRequest.ProgressDialogParams dialogParams = request.getProgressDialogParams();
            if (dialogParams != null) {
                // Shows nothing if a progress dialog is already open, so the first request with
                // params decides the message.
                showProgressDialog(dialogParams.IsCancellable, dialogParams.Message);
            }

            // The API must already be registered under the same class and qualifier; otherwise get
            // returns null and calling getApi on it throws.
            api = (T) mApis.get(clazz.getSimpleName() + qualifier).getApi();
        }
        return api;
    }

    //when an activity resumes, show the progress dialog of the first request that has one
    private void shouldShowProgressDialog() {
        synchronized (mMasterLock) {
            for (ACGRetrofitRequest request : mRequests) {
                ACGRetrofitRequest.ProgressDialogParams dialogParams = request.getProgressDialogParams();
                if (dialogParams != null) {
                    showProgressDialog(dialogParams.IsCancellable, dialogParams.Message);
                    break;
                }
            }
        }
    }

    private void showProgressDialog(boolean cancellable, String message) {
        synchronized (mMasterLock) {
            // At most one progress dialog exists at a time, and none is shown without an activity
            // to attach it to.
            if (mProgressDialog == null && !mActivityList.empty()) {
                mProgressDialog = new ProgressDialog(mActivityList.peek());
                if (message == null) {
                    mProgressDialog.setMessage("Loading data, please wait...");
                } else {
                    mProgressDialog.setMessage(message);
                }
                mProgressDialog.setCancelable(cancellable);
                mProgressDialog.show();
            }
        }
    }

    private void showErrorDialog(String message) {
        synchronized (mMasterLock) {
            if (!mActivityList.empty()) {
                if (message == null) {
                    message = "Error loading data.";
                }
                // Any open progress or error dialog is closed first, so the new error is the only
                // one shown.
                dismissDialogs();
                mErrorDialog = new AlertDialog.Builder(mActivityList.peek())
                        .setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    //when we dismiss a request we want to only close all open dialogs if we have no requests
    //with a show progress dialog param
    private void shouldDismissDialogs() {
        synchronized (mMasterLock) {
            // With no pending requests this stays true, so finishing the last request always
            // closes the dialogs.
            boolean shouldDismiss = true;
            for (ACGRetrofitRequest request : mRequests) {
                if (request.getProgressDialogParams() != null) {
                    shouldDismiss = false;
                    break;
                }
            }
            if (shouldDismiss) {
                dismissDialogs();
            }
        }
    }

    private void dismissDialogs() {
        synchronized (mMasterLock) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            if (mErrorDialog != null) {
                mErrorDialog.dismiss();
                mErrorDialog = null;
            }
        }
    }

    //when an activity is destroyed, cancel all pending requests
    private void cancelAllRequests() {
        synchronized (mMasterLock) {
            // Counting down from size to 1 means that if cancel removes its request through the
            // listener, the lower indices still to be visited stay valid.
            for (int idx=mRequests.size(); idx>0; idx--) {
                mRequests.get(idx-1).cancel();
            }
            //regardless, close the dialogs
            dismissDialogs();
        }
    }

    /**
     * The shared lock is reentrant, so the nested calls from here and from handleRequestFailure do
     * not block themselves.
     */
    private void handleRequestComplete(ACGRetrofitRequest request) {
        synchronized (mMasterLock) {
            // List.remove(Object) does nothing when the request was already removed.
            mRequests.remove(request);
            shouldDismissDialogs();
        }
    }

    private void handleRequestFailure(ACGRetrofitRequest request) {
        synchronized (mMasterLock) {
            // The request is removed, and dialogs may close, before the error dialog opens, so
            // that step cannot close the new error dialog.
            handleRequestComplete(request);
            ACGRetrofitRequest.ErrorDialogParams dialogParams = request.getErrorDialogParams();
            if (dialogParams != null) {
                showErrorDialog(dialogParams.Message);
            }
        }
    }
}
