/*
 * Hosts a code-scanning screen and hands its outcome back to the caller. Fragment start and stop
 * events track each ScanCodeFragment; while one is started, the activity subscribes to its scan,
 * time-out and invalid-datamatrix streams. A scanned barcode's display value comes back under
 * KEY_CODE and an invalid datamatrix string under KEY_DATAMATRIX, both with RESULT_OK. Time-out,
 * the enter-code button and the done action finish the activity without setting a result. UI
 * subscriptions live from onStart to onStop, and fragment lifecycle subscriptions from onCreate to
 * onDestroy.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks;
import com.eldavik.ncpmobile.fragments.ScanCodeFragment;
import com.eldavik.ncpmobile.interactors.CreateOverrideConfigurationForLangInteractor;
import com.eldavik.ncpmobile.interactors.SetCurrentAppLanguageForResourcesInteractor;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScanCodeActivity extends DaggerAppCompatActivity {
    /**
     * Result extra holding the barcode's display value; it is set only on the normal scan path.
     */
    public static final String KEY_CODE = "code";
    /**
     * Result extra holding an invalid datamatrix string. It is sent with RESULT_OK as well, so
     * callers can tell the two outcomes apart only by which key is present.
     */
    public static final String KEY_DATAMATRIX = "datamatrix";

    @Inject
    SetCurrentAppLanguageForResourcesInteractor setCurrentAppLanguageForResourcesInteractor;

    @BindView(R.id.enter_code_button)
    Button enterCodeButton;

    /**
     * Subscriptions are keyed by the started fragment so that onStoppedScanCodeFragment disposes
     * exactly the ones that fragment opened.
     */
    private Map<ScanCodeFragment, Disposable> onScanCodeDisposableMap;
    private Map<ScanCodeFragment, Disposable> onTimeOutDisposableMap;
    private Map<ScanCodeFragment, Disposable> onInvalidDatamatrixScannedMap;

    /**
     * Cleared rather than disposed in onStop, so the same container accepts new subscriptions on
     * the next onStart.
     */
    private CompositeDisposable startedUiCompositeDisposable;
    private CompositeDisposable fragmentLifecycleCompositeDisposable;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The override has to be applied here, before any resource is read. A null result leaves
        // the base configuration as it is.
        CreateOverrideConfigurationForLangInteractor interactor = new CreateOverrideConfigurationForLangInteractor();
        Configuration overrideConfiguration = interactor.create(newBase);

        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate performs the Dagger injection, so the interactor field is only usable
        // after this call.
        super.onCreate(savedInstanceState);
        // Must change the language before accessing any resources.
        setCurrentAppLanguageForResourcesInteractor.set(getResources());
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.scan_code);

        // The maps must exist before the lifecycle subscriptions below, since a fragment start
        // calls onStartedScanCodeFragment, which puts into them.
        fragmentLifecycleCompositeDisposable = new CompositeDisposable();
        startedUiCompositeDisposable = new CompositeDisposable();
        onScanCodeDisposableMap = new HashMap<>();
        onTimeOutDisposableMap = new HashMap<>();
        onInvalidDatamatrixScannedMap = new HashMap<>();

        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks
                .getOnStarted(getSupportFragmentManager(), false, ScanCodeFragment.class)
                .subscribe(this::onStartedScanCodeFragment),
            RxFragmentLifecycleCallbacks
                .getOnStopped(getSupportFragmentManager(), false, ScanCodeFragment.class)
                .subscribe(this::onStoppedScanCodeFragment)
        );
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The button finishes without calling setResult, so the caller gets the default
        // RESULT_CANCELED with no extras.
        startedUiCompositeDisposable.addAll(
            RxView
                .clicks(enterCodeButton)
                .subscribe((o) -> {
                    finish();
                })
        );
    }

    @Override
    protected void onStop() {
        super.onStop();

        startedUiCompositeDisposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        fragmentLifecycleCompositeDisposable.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.fragment_trip_scan_code, menu);

        // The done item uses a custom action view, so the listener goes on its inner button rather
        // than through onOptionsItemSelected. It also finishes without a result.
        menu.findItem(R.id.done).getActionView().findViewById(R.id.done_button).setOnClickListener(
            (view) -> finish());

        return true;
    }

    /**
     * Empty and never calls super, so the back key does nothing. The screen closes only through a
     * scan, a time-out, the enter-code button or the done action.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The scan and invalid-datamatrix streams are moved to the main thread before they set the
     * result and finish.
     */
    private void onStartedScanCodeFragment(ScanCodeFragment fragment) {
        onScanCodeDisposableMap.put(
            fragment,
            fragment
                .getOnScanCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanCode));
        onTimeOutDisposableMap.put(
            fragment,
            fragment
                .getOnTimeOut()
                .subscribe((o) -> {
                    finish();
                }));
        onInvalidDatamatrixScannedMap.put(
            fragment,
            fragment
                .getOnInvalidDatamatrixScanned()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvalidDatamatrixScanned));
    }

    private void onStoppedScanCodeFragment(ScanCodeFragment fragment) {
        // Each stop must follow a start of the same fragment; otherwise remove returns null and
        // dispose throws.
        onScanCodeDisposableMap.remove(fragment).dispose();
        onTimeOutDisposableMap.remove(fragment).dispose();
        onInvalidDatamatrixScannedMap.remove(fragment).dispose();
    }

    private void onScanCode(Barcode code) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_CODE, code.getDisplayValue()));
        finish();
    }

    private void onInvalidDatamatrixScanned(String code) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_DATAMATRIX, code));
        finish();
    }
}
