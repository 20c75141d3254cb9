package com.mivanex.android.restclient;

import android.content.DialogInterface;

/**
 * A Thread that allows for the cancellation of its runnable
 */
public class CancelableThread extends Thread {

    CancelableRunnable<?> mRunnable;

    public CancelableThread(CancelableRunnable<?> runnable) {
        super(runnable);
        mRunnable = runnable;

        // Set the cancel listener equal to the cancel method of the thread if a dialog is present.
        if (mRunnable.mDialog != null) {
            // Cancelling the dialog cancels the request; this replaces any cancel listener already
            // set on the dialog.
            mRunnable.mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel();
                }
            });
        }
    }

    public void cancel() {
        mRunnable.cancel();
        interrupt();
    }

}
