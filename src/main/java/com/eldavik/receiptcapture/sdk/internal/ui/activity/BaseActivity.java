/*
 * Base for the SDK's screens. It applies the configured language before the screen is inflated and
 * sets the layout from subclass hooks. It also receives NetManager results only between onStart
 * and onStop. Network errors are shown in non-cancelable OK dialogs, and Glide's memory caches are
 * trimmed when the system asks.
 */
package com.eldavik.receiptcapture.sdk.internal.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eldavik.receiptcapture.sdk.R;
import com.eldavik.receiptcapture.sdk.RCConfiguration;
import com.eldavik.receiptcapture.sdk.internal.core.PreferencesManager;
import com.eldavik.receiptcapture.sdk.internal.data.net.NetManager;
import com.eldavik.receiptcapture.sdk.internal.data.net.NetObserver;
import com.eldavik.receiptcapture.sdk.internal.utils.SystemUtils;

import java.net.ConnectException;
import java.net.SocketException;

/**
 * Base activity for the SDK
 */
public abstract class BaseActivity extends AppCompatActivity implements NetObserver {
    protected NetManager netManager;
    protected PreferencesManager preferencesManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Changing application locale
        Configuration overrideConfiguration = SystemUtils.createOverrideConfigurationForLang(newBase,
                RCConfiguration.getInstance().getLanguageSetting());

        // The override is applied only when a configuration is returned, so a null result leaves
        // the base context's locale unchanged.
        if (overrideConfiguration != null) {
            applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemUtils.setCurrentAppLanguageForResourcesInteractor(getResources(),
                RCConfiguration.getInstance().getLanguageSetting(), RCConfiguration.getInstance().getSystemLocale());

        // The layout must be set before bindViews, because subclasses look up their views there.
        setContentView(getContentViewId());

        bindViews();

        netManager = NetManager.getInstance();

        preferencesManager = PreferencesManager.getInstance(this);
    }

    /**
     * @return Layout id
     */
    protected abstract int getContentViewId();

    /**
     * Bind views method
     */
    protected abstract void bindViews();

    /**
     * Invokes when activity start
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Subscribe network observer
        netManager.subscribe(this);
    }

    /**
     * Invokes when activity stop
     */
    @Override
    protected void onStop() {
        // Unsubscribing here means the NetManager singleton stops holding this activity and sends
        // it no results while it is stopped, so no dialog is shown then.
        super.onStop();

        // Unsubscribe network observer
        netManager.unsubscribe(this);
    }

    @Override
    public void onNetSuccess(int requestFlag, Object data) {
    }

    @Override
    public void onNetError(int requestFlag, Object data) {
        // ConnectException is a subclass of SocketException, so it has to be checked first or it
        // would get the generic server message.
        if (data instanceof ConnectException) {
            showAlert(R.string.rc_sdk_no_network_connection);
        } else if (data instanceof SocketException) {
            showAlert(R.string.rc_sdk_failed_to_connect_to_server);
        } else {
            // Any other type, such as a throwable that is not a socket error, shows nothing.
            if (data instanceof String) {
                showAlert((String) data);
            }
        }
    }

    @Override
    public void onNetError(int requestFlag, int code) {
        // Codes below 400 show no dialog. The dialog is generic because this path carries only the
        // status code.
        if (code >= 400) {
            showAlert(R.string.rc_sdk_smth_went_wrong);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Glide's caches are trimmed along with the activity so that image memory is released when
        // the system asks.
        Glide.with(this).onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        Glide.with(this).onLowMemory();
    }

    /**
     * Show alert dialog
     *
     * @param message
     */
    protected void showAlert(String message) {
        newAlertDialog().setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Show alert dialog
     *
     * @param message
     */
    protected void showAlert(int message) {
        newAlertDialog().setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Show alert dialog
     *
     * @param message
     * @param clickListener
     */
    protected void showAlert(int message, DialogInterface.OnClickListener clickListener) {
        newAlertDialog().setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.rc_sdk_ok, clickListener)
                .create().show();
    }

    /**
     * @return Newly created alert builder
     */
    protected AlertDialog.Builder newAlertDialog() {
        // Every alert in this class is built from this builder, so subclasses can override it to
        // change the dialog style.
        return new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
    }
}
