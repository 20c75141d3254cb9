package com.eldavik.ncpmobile.viewmodels;

import static com.eldavik.ncpmobile.AppStartTest.visibleTexts;
import static com.eldavik.ncpmobile.AppStartTest.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.eldavik.ncpmobile.NcpMobileApplication;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.ReceiptDetailsActivity;
import com.eldavik.ncpmobile.activities.ReceiptImageFullscreenActivity;
import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransformCurrentTripToXmlInteractor;
import com.eldavik.ncpmobile.interactors.transmission.TransmitPendingTripListInteractor;
import com.eldavik.ncpmobile.interactors.trip.SaveReceiptCaptureResultForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectMainShopperForTripInteractor;
import com.eldavik.ncpmobile.interactors.trip.SelectStoreForTripInteractor;
import com.eldavik.ncpmobile.models.ReceiptData;
import com.eldavik.ncpmobile.models.ShopperInfo;
import com.eldavik.ncpmobile.models.StoreInfo;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistoryFragmentInfo;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureResult;
import com.eldavik.receiptcapture.sdk.internal.data.net.NetManager;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import javax.imageio.ImageIO;

/**
 * Receipt upload and receipt history: a captured receipt saved into a trip is uploaded to
 * the receipt API when the trip is sent, then shows up in the history list with the status the
 * receipt API gives it; its details screen shows the status explanation and the picture, which a
 * tap opens fullscreen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptHistoryTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        // Receipt group 1: the panelist's trips are receipts.
        server.addAccount("100200", "pat@panel.invalid", "secret1").receiptGroup = 1;
        server.addStore("Corner Market", "NNI100", "GROC", "Grocery");
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        // Push (the Airship stand-in) is up, as the app's start leaves it.
        UAirship.takeOff(RuntimeEnvironment.getApplication(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The receipt client reads its endpoint once, on first use; each test has its own server.
        Field instance = NetManager.class.getDeclaredField("netManager");
        instance.setAccessible(true);
        instance.set(null, null);
        LoginInteractor login = graph.get(LoginInteractor.class);
        FetchConfigurationInteractor configuration = graph.get(FetchConfigurationInteractor.class);
        worker.submit(() -> {
            login.login("100200", "secret1", false).blockingAwait();
            configuration.fetch().blockingAwait();
            return null;
        }).get(60, TimeUnit.SECONDS);
        // The app's own session read the token (none) at its start: it reads the saved one again.
        ((NcpMobileApplication) RuntimeEnvironment.getApplication()).getApplicationSession().setCachedAuthToken(null);
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void receiptSentWithATripIsListedWithItsStatusAndDetails() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(60, 120, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] image = png.toByteArray();
        long receiptId = sendWithTrip(image);
        server.setReceiptStatus(receiptId, 1, "Accepted", "Your receipt was accepted.", "#2E7D32", true);

        ReceiptHistoryFragmentViewModel history = graph.get(ReceiptHistoryFragmentViewModel.class);
        history.loadHistory();
        ReceiptHistoryFragmentInfo info = history.getReceiptHistoryFragmentInfo()
                .filter(i -> !i.getStatus().isLoading() && !i.getReceiptHistory().getReceiptHistoryContent().getReceiptDataList().isEmpty())
                .timeout(60, TimeUnit.SECONDS)
                .blockingFirst();
        List<ReceiptData> receipts = info.getReceiptHistory().getReceiptHistoryContent().getReceiptDataList();
        assertEquals(1, receipts.size());
        assertEquals(receiptId, receipts.get(0).getReceiptId());
        assertEquals("Accepted", receipts.get(0).getStatusShortDesc());

        // Only a receipt with a displayable status opens its details.
        TestObserver<ReceiptData> opened = history.getOnOpenReceiptData().test();
        ReceiptData hidden = new ReceiptData();
        hidden.setStatusDisplayable(false);
        history.openReceiptData(hidden);
        history.openReceiptData(receipts.get(0));
        opened.assertValues(receipts.get(0));

        // Its details screen: the explanation, then the picture loads by itself and a tap enlarges it.
        ReceiptDetailsActivity details = Robolectric.buildActivity(ReceiptDetailsActivity.class,
                ReceiptDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), receiptId)).setup().get();
        View picture = details.findViewById(R.id.ivReceiptImage);
        waitUntil(() -> picture.isShown() && visibleTexts(details.getWindow().getDecorView())
                .containsAll(Arrays.asList("Your receipt was accepted.", details.getString(R.string.tap_image_to_enlarge))));
        picture.performClick();
        Intent[] fullscreen = new Intent[1];
        waitUntil(() -> (fullscreen[0] = shadowOf(details).getNextStartedActivity()) != null);
        assertEquals(ReceiptImageFullscreenActivity.class.getName(), fullscreen[0].getComponent().getClassName());
        try (InputStream in = new URL(fullscreen[0].getStringExtra("path")).openStream()) {
            assertArrayEquals(image, readAll(in));
        }
    }

    /**
     * As a receipt trip is recorded and sent: store and shopper chosen, the captured picture (not
     * yet uploaded) saved into the trip, the trip written as XML; its transmission uploads the
     * picture first.
     */
    private long sendWithTrip(byte[] image) throws Exception {
        File picture = File.createTempFile("receipt", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), image);
        ReceiptCaptureResult captured = new ReceiptCaptureResult();
        captured.setReceiptImagePath(picture.getAbsolutePath());
        StoreInfo store = new StoreInfo();
        store.setStoreName("Corner Market");
        store.setNniCode("NNI100");
        Future<Throwable> sent = worker.submit(() -> {
            graph.get(SelectStoreForTripInteractor.class).select(store).blockingAwait();
            graph.get(SelectMainShopperForTripInteractor.class).select(new ShopperInfo(1, "Pat", "Female", 1980)).blockingAwait();
            graph.get(SaveReceiptCaptureResultForTripInteractor.class).save(captured).blockingAwait();
            graph.get(TransformCurrentTripToXmlInteractor.class).transform().blockingAwait();
            return graph.get(TransmitPendingTripListInteractor.class).transmit().blockingGet();
        });
        // The receipt client answers on the main thread.
        for (int i = 0; i < 1200 && !sent.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the trip was sent", sent.isDone());
        assertEquals(null, sent.get());
        assertEquals(1, server.receivedReceipts().size());
        BackendStandIn.Receipt receipt = server.receivedReceipts().get(0);
        assertEquals("NNI100", receipt.retailerNni);
        // The trip names the uploaded receipt instead of the local picture.
        String xml = server.receivedTransactions().get(0).xml;
        assertTrue(xml, xml.contains("<rcpt id=\"" + receipt.id + "\""));
        return receipt.id;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
