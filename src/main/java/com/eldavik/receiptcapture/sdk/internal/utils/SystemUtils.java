/*
 * Device and configuration helpers: a main-thread check, screen size, network state, dp-to-pixel
 * conversion and locale switching for Resources. createOverrideConfigurationForLang returns a
 * changed copy of the configuration for the caller to apply.
 * setCurrentAppLanguageForResourcesInteractor changes the given Resources and the JVM default
 * locale in place, and falls back to defaultLocale when the language is null or blank.
 */
package com.eldavik.receiptcapture.sdk.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Display;

import androidx.annotation.Nullable;

import java.util.Locale;

public final class SystemUtils {

    public static boolean isMainThread() {
        // myLooper is null on threads without a Looper, so those threads report false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Point getScreenSize(final Activity activity) {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        // Fills size with the display's width and height in pixels.
        display.getSize(size);
        return size;
    }

    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager cm = (ConnectivityManager)
            context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // True only when an active network exists and is connected or connecting.
        return cm.getActiveNetworkInfo() != null
            && cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    public static int convertDpToPx(final Context context,
                                    final int dp
    ) {
        // Multiplies dp by the display density and truncates; e.g. 10 dp at density 1.5 gives 15,
        // and 3 dp at 1.33 gives 3.99, cast to 3.
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.getResources().getDisplayMetrics()
        );
    }

    @Nullable
    public static Configuration createOverrideConfigurationForLang(
        final Context context,
        final String language
    ) {
        // A null or blank language yields null, leaving the caller's configuration as it is.
        if (language == null || language.trim().isEmpty()) {
            return null;
        }
        final Locale locale = new Locale(language);
        // Copies the configuration so the context's own configuration is not changed.
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return configuration;
    }

    public static void setCurrentAppLanguageForResourcesInteractor(final Resources resources,
                                                                   final String currentLanguage,
                                                                   final Locale defaultLocale
    ) {
        if (currentLanguage != null && !currentLanguage.trim().isEmpty()) {
            SystemUtils.setLanguageForResources(resources, currentLanguage);
        } else {
            SystemUtils.setLanguageForResources(resources, defaultLocale);
        }
    }

    private static void setLanguageForResources(final Resources resources,
                                                final String languageToLoad
    ) {
        final Locale locale = new Locale(languageToLoad);
        setLanguageForResources(resources, locale);
    }

    @SuppressWarnings("deprecation")
    private static void setLanguageForResources(final Resources resources,
                                                final Locale locale
    ) {
        final Configuration newConfig = new Configuration(resources.getConfiguration());
        newConfig.setLocale(locale);
        // Changes the process-wide default locale, which affects locale-dependent formatting
        // anywhere in the app. updateConfiguration then applies the new locale to these Resources.
        Locale.setDefault(locale);
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
    }
}
