package com.dalrotia.acgretrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A Retrofit callback tracked by ACGRetrofitManager. Subclasses handle the result in onSuccess and
 * call super.onFailure so the manager hears of a failure; after cancel() no result is delivered.
 * Progress and error dialog parameters, when set, make the manager show those dialogs.
 */
public abstract class ACGRetrofitRequest<T> implements Callback<T> {

    /** Told when a request finishes, fails or is cancelled. */
    public interface Listener {
        void onSuccess(ACGRetrofitRequest request);

        void onFailure(ACGRetrofitRequest request);

        void onCancel(ACGRetrofitRequest request);
    }

    /** A progress dialog shown while the request runs. */
    public static class ProgressDialogParams {
        public boolean IsCancellable;
        public String Message;

        public ProgressDialogParams(boolean isCancellable, String message) {
            IsCancellable = isCancellable;
            Message = message;
        }
    }

    /** An error dialog shown when the request fails. */
    public static class ErrorDialogParams {
        public String Message;

        public ErrorDialogParams(String message) {
            Message = message;
        }
    }

    private final List<Listener> mListeners = new ArrayList<>();
    private ProgressDialogParams mProgressDialogParams;
    private ErrorDialogParams mErrorDialogParams;
    private boolean mCancelled;

    public abstract void onSuccess(T result, Response response);

    public void onFailure(RetrofitError error) {
        for (Listener listener : new ArrayList<>(mListeners)) {
            listener.onFailure(this);
        }
    }

    @Override
    public final void success(T result, Response response) {
        if (mCancelled) {
            return;
        }
        onSuccess(result, response);
        for (Listener listener : new ArrayList<>(mListeners)) {
            listener.onSuccess(this);
        }
    }

    @Override
    public final void failure(RetrofitError error) {
        if (!mCancelled) {
            onFailure(error);
        }
    }

    /** Readies the request to be sent (again). */
    public void prepare() {
        mCancelled = false;
    }

    public void addListener(Listener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void cancel() {
        if (mCancelled) {
            return;
        }
        mCancelled = true;
        for (Listener listener : new ArrayList<>(mListeners)) {
            listener.onCancel(this);
        }
    }

    public ProgressDialogParams getProgressDialogParams() {
        return mProgressDialogParams;
    }

    public void setProgressDialogParams(ProgressDialogParams progressDialogParams) {
        mProgressDialogParams = progressDialogParams;
    }

    public ErrorDialogParams getErrorDialogParams() {
        return mErrorDialogParams;
    }

    public void setErrorDialogParams(ErrorDialogParams errorDialogParams) {
        mErrorDialogParams = errorDialogParams;
    }
}
