/*
 * Each test takes the save interactor and the GetShow* readers from one new AppGraph, so the
 * writer and the readers share the single cached settings instance. The configuration is parsed
 * from JSON with Gson, and only its boolOptions object varies between calls. Leaving an option out
 * of that object is how the defaults are exercised. Some readers return an observable, read with
 * blockingFirst, and others return the value directly.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.models.ConfigurationInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The user configuration the server sends decides which features the app shows: its bool options
 * are stored as flags that the GetShow* interactors read, an option the server leaves out falls
 * back to the reader's default, and the Rekognition keys are stored encrypted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaveUserConfiguationInteractorTest {

    private AppGraph graph;
    private SaveUserConfiguationInteractor save;

    @Before
    public void setUp() {
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        save = graph.get(SaveUserConfiguationInteractor.class);
    }

    /**
     * Wraps the given boolOptions JSON in a fixed receipt URL, Rekognition key and empty
     * textOptions; for example, "{}" gives a configuration with no bool options.
     */
    private static ConfigurationInfo configuration(String boolOptions) {
        return new Gson().fromJson("{\"receiptApiUrl\":\"http://127.0.0.1/\",\"amazonRekogntionKey\":\"AKIA-KEY\","
                + "\"textOptions\":{},\"boolOptions\":" + boolOptions + "}", ConfigurationInfo.class);
    }

    @Test
    public void storedOptionsShowAndHideFeatures() {
        // FAQ is turned off, and payment method and coupon source are turned on; every other
        // option is left out.
        save.save(configuration("{\"showMenuFAQ\":false,\"showPaymentMethod\":true,\"showManCouponSource\":true}"));

        assertFalse(graph.get(GetShowMenuFaqInteractor.class).get().blockingFirst());
        assertTrue(graph.get(GetShowPaymentMethodInteractor.class).get());
        assertTrue(graph.get(GetShowManCouponSourceInteractor.class).get());
        // Left out by the server: menu items stay visible, other features stay off.
        assertTrue(graph.get(GetShowMenuRewardsInteractor.class).get().blockingFirst());
        assertFalse(graph.get(GetShowHelpEmailInteractor.class).get().blockingFirst());
        assertFalse(graph.get(GetShowProductUseInteractor.class).get());
    }

    @Test
    public void optionDroppedByServerReturnsToDefault() {
        // The second save, which has no options, must undo the first: a key left out is cleared
        // rather than kept from earlier, so FAQ is shown again and item quantity is off again.
        save.save(configuration("{\"showMenuFAQ\":false,\"showItemQty\":true}"));
        save.save(configuration("{}"));

        assertTrue(graph.get(GetShowMenuFaqInteractor.class).get().blockingFirst());
        assertFalse(graph.get(GetShowItemQtyInteractor.class).get());
    }

    @Test
    public void rekognitionKeyIsStoredEncrypted() {
        save.save(configuration("{}"));

        SharedPreferences preferences = graph.get(SharedPreferences.class, "NCPMobileData");
        String stored = preferences.getString("amazonRekogntionKey", "");
        // The stored value must be present but must not contain the key in plain text, while the
        // getter returns the original "AKIA-KEY".
        assertNotEquals("", stored);
        assertFalse(stored.contains("AKIA-KEY"));
        assertEquals("AKIA-KEY", graph.get(GetAmazonRekogntionKeyInteractor.class).get());
    }
}
