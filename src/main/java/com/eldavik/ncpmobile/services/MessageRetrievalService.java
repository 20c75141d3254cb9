/*
 * Runs queued background work that refreshes notification badges. start enqueues an intent under a
 * fixed job id, the framework later calls onHandleWork on a worker thread, and that call hands off
 * to the injected interactor. onDestroy releases the interactor before the service stops.
 */
package com.eldavik.ncpmobile.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.eldavik.ncpmobile.interactors.ShowNotificationInteractor;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class MessageRetrievalService extends JobIntentService {

    private static final String TAG = "MessageRetrievalService";

    @Inject
    ShowNotificationInteractor showNotificationInteractor;

    private static final int JOB_ID = 37;

    public static void start(Context ctx, Intent intent) {
        enqueueWork(ctx, MessageRetrievalService.class, JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so showNotificationInteractor is already set
        // before any work can reach onHandleWork.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {

        showNotificationInteractor.onDestroy();

        Log.i(TAG, "Service Stopped");

        super.onDestroy();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        updateBadges();
    }

    private void updateBadges() {
        showNotificationInteractor.updateBadges();
    }

}
