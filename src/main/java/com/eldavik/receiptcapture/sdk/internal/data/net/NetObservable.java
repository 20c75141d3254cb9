package com.eldavik.receiptcapture.sdk.internal.data.net;

import android.os.Handler;
import android.os.Looper;

import com.eldavik.receiptcapture.sdk.internal.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Network observable base class
 */
public abstract class NetObservable {
    /**
     * UI handler
     */
    private Handler uiHandler;

    /**
     * List of subscribers
     */
    private List<NetObserver> observers;

    /**
     * Constructor
     */
    public NetObservable() {
        // Bound to the main looper, so posted notifications always run on the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());

        // A plain list: the same observer can be added twice and is then notified twice, and each
        // remove takes out one occurrence.
        observers = new ArrayList<>();
    }

    /**
     * Subscribe a observer
     *
     * @param observer
     */
    public void subscribe(NetObserver observer) {
        observers.add(observer);
    }

    /**
     * Unsubscribe a observer
     *
     * @param observer
     */
    public void unsubscribe(NetObserver observer) {
        observers.remove(observer);
    }

    /**
     * Notify subscribed observers about request result
     *
     * @param loaderFlag
     * @param data
     */
    protected void notifySuccess(int loaderFlag, Object data) {
        notifyObservers(true, loaderFlag, data);
    }

    /**
     * Notify subscribed observers about request result
     *
     * @param loaderFlag
     * @param error
     */
    protected void notifyError(int loaderFlag, Object error) {
        notifyObservers(false, loaderFlag, error);
    }

    /**
     * Notify subscribed observers about request result
     *
     * @param loaderFlag
     * @param error
     * @param code
     */
    protected void notifyError(int loaderFlag, Object error, int code) {
        notifyObservers(false, loaderFlag, error, code);
    }

    /**
     * Notify subscribed observers about result
     *
     * @param isSuccess
     * @param loaderFlag
     * @param data
     */
    private void notifyObservers(final boolean isSuccess, final int loaderFlag, final Object data) {
        // On the main thread, observers are called at once; from any other thread, the call is
        // posted, so observers never run off the main thread.
        if (SystemUtils.isMainThread()) {
            performNotify(isSuccess, loaderFlag, data);
        } else {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    performNotify(isSuccess, loaderFlag, data);
                }
            });
        }
    }

    /**
     * Notify subscribed observers about result
     *
     * @param isSuccess
     * @param loaderFlag
     * @param data
     * @param code
     */
    private void notifyObservers(final boolean isSuccess, final int loaderFlag, final Object data, final int code) {
        if (SystemUtils.isMainThread()) {
            performNotify(isSuccess, loaderFlag, data, code);
        } else {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    performNotify(isSuccess, loaderFlag, data, code);
                }
            });
        }
    }

    /**
     * Notify subscribed observers about result
     *
     * @param isSuccess
     * @param loaderFlag
     * @param data
     */
    private void performNotify(boolean isSuccess, int loaderFlag, Object data) {
        if (isSuccess) {
            // Observers are called in the order they subscribed.
            for (NetObserver observer : observers) {
                observer.onNetSuccess(loaderFlag, data);
            }
        } else {
            for (NetObserver observer : observers) {
                observer.onNetError(loaderFlag, data);
            }
        }
    }

    /**
     * Notify subscribed observers about result
     *
     * @param isSuccess
     * @param loaderFlag
     * @param data
     * @param code
     */
    private void performNotify(boolean isSuccess, int loaderFlag, Object data, int code) {
        // Success ignores the code and sends the data, just as the variant without a code does.
        if (isSuccess) {
            for (NetObserver observer : observers) {
                observer.onNetSuccess(loaderFlag, data);
            }
        } else {
            for (NetObserver observer : observers) {
                // Only the code is passed on; the error object given with it is not delivered.
                observer.onNetError(loaderFlag, code);
            }
        }
    }
}
