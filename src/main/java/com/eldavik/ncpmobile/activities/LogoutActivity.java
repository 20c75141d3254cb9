/*
 * Shows a logout screen and, once its fragment reports that logout finished, closes itself and
 * opens the login activity in a new task. The fragment's lifecycle streams drive the
 * subscriptions: when a LogoutFragment starts, its logged-out event is subscribed and stored by
 * instance, and when it stops that subscription is removed and disposed. Language override and
 * resource setup run as they do for the login activity.
 */
package com.eldavik.ncpmobile.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.LogoutFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LogoutActivity extends DaggerAppCompatActivity {

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    private CompositeDisposable fragmentLifecycleCompositeDisposable;
    private Map<LogoutFragment, Disposable> onLoggedOutDisposableMap;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Applied before any resources are read; a null configuration keeps the default.
        Configuration configuration = new CreateOverrideConfigurationForLangInteractor()
                .create(newBase);
        if (configuration != null) {
            applyOverrideConfiguration(configuration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, where the Dagger base class injects this field.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_logout);

        fragmentLifecycleCompositeDisposable = new CompositeDisposable();

        onLoggedOutDisposableMap = new HashMap<>();

        // Active from onCreate to onDestroy, so each start of a LogoutFragment subscribes and each
        // stop disposes.
        fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnStarted(getSupportFragmentManager(), false,
                        LogoutFragment.class)
                        .subscribe(this::onStartedLogoutFragment),
                RxFragmentLifecycleCallbacks.getOnStopped(getSupportFragmentManager(), false,
                        LogoutFragment.class)
                        .subscribe(this::onStoppedLogoutFragment)
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        fragmentLifecycleCompositeDisposable.dispose();
    }

    private void onStartedLogoutFragment(LogoutFragment logoutFragment) {
        onLoggedOutDisposableMap.put(logoutFragment,
                logoutFragment.getOnLoggedOut()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> onLoggedOut()));
    }

    private void onStoppedLogoutFragment(LogoutFragment logoutFragment) {
        // Expects the entry that was stored when this instance started.
        onLoggedOutDisposableMap.remove(logoutFragment).dispose();
    }

    /**
     * setFlags replaces any existing flags with NEW_TASK alone; the login intent carries no
     * KEY_MODE extra.
     */
    private void onLoggedOut() {
        finish();
        startActivity(new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
