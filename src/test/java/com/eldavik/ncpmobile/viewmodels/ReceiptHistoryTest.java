package com.eldavik.ncpmobile.viewmodels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.eldavik.ncpmobile.interactors.AppGraph;
import com.eldavik.ncpmobile.interactors.auth.LoginInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetMobRcptDefaultStatusInteractor;
import com.eldavik.ncpmobile.interactors.receipt.GetReceiptDetailsInteractor;
import com.eldavik.ncpmobile.models.ReceiptData;
import com.eldavik.ncpmobile.models.ReceiptDetailsWithStatus;
import com.eldavik.ncpmobile.models.presentation.ReceiptDetailsFragmentInfo;
import com.eldavik.ncpmobile.models.presentation.ReceiptHistoryFragmentInfo;
import com.eldavik.receiptcapture.sdk.ReceiptCaptureManager;
import com.eldavik.receiptcapture.sdk.internal.core.SdkManager;
import com.eldavik.receiptcapture.sdk.internal.data.net.NetManager;
import com.eldavik.stubs.backend.BackendStandIn;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

/**
 * Job J15, receipt history: a receipt uploaded the way a trip's transmission does it shows up in
 * the history list with the status the receipt API gives it, and its details carry the status
 * explanation and the image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptHistoryTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendStandIn server;
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start();
        System.setProperty("ncp.backend.url", server.url());
        server.addAccount("100200", "pat@panel.invalid", "secret1");
        graph = new AppGraph(RuntimeEnvironment.getApplication());
        // Push (the Airship stand-in) is up, as the app's start leaves it.
        UAirship.takeOff(RuntimeEnvironment.getApplication(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The receipt client reads its endpoint once, on first use; each test has its own server.
        Field instance = NetManager.class.getDeclaredField("netManager");
        instance.setAccessible(true);
        instance.set(null, null);
        LoginInteractor login = graph.get(LoginInteractor.class);
        worker.submit(() -> login.login("100200", "secret1", false).blockingAwait()).get(30, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        worker.shutdownNow();
        server.stop();
        System.clearProperty("ncp.backend.url");
    }

    @Test
    public void uploadedReceiptIsListedWithItsStatusAndDetails() throws Exception {
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        long receiptId = upload(image);
        server.setReceiptStatus(receiptId, 1, "Accepted", "Your receipt was accepted.", "#2E7D32", true);

        ReceiptHistoryFragmentViewModel history = graph.get(ReceiptHistoryFragmentViewModel.class);
        history.loadHistory();
        ReceiptHistoryFragmentInfo info = history.getReceiptHistoryFragmentInfo()
                .filter(i -> !i.getStatus().isLoading() && !i.getReceiptHistory().getReceiptHistoryContent().getReceiptDataList().isEmpty())
                .timeout(20, TimeUnit.SECONDS)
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

        ReceiptDetailsFragmentViewModel details = new ReceiptDetailsFragmentViewModel(
                graph.get(GetMobRcptDefaultStatusInteractor.class), graph.get(GetReceiptDetailsInteractor.class), receiptId);
        details.loadReceiptDetails();
        ReceiptDetailsFragmentInfo detailsInfo = details.getReceiptDetailsFragmentInfo()
                .filter(i -> i.getReceiptHistoryDetailResponse() != null || i.getException() != null)
                .timeout(20, TimeUnit.SECONDS)
                .blockingFirst();
        assertEquals(null, detailsInfo.getException());
        ReceiptDetailsWithStatus receipt = detailsInfo.getReceiptHistoryDetailResponse().getResponseData();
        assertEquals("Your receipt was accepted.", receipt.getStatusLongDesc());
        assertNotNull(receipt.getReceiptUrl());

        TestObserver<String> imageOpened = details.getOnOpenReceiptImage().test();
        details.onImageReady();
        details.openReceiptImage();
        imageOpened.awaitCount(1);
        imageOpened.assertValue(receipt.getReceiptUrl());
        try (InputStream in = new URL(receipt.getReceiptUrl()).openStream()) {
            assertArrayEquals(image, readAll(in));
        }
    }

    /** As the trip transmission uploads a saved receipt picture: through the receipt SDK. */
    private long upload(byte[] image) throws Exception {
        File picture = File.createTempFile("receipt", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), image);
        CompletableFuture<Long> uploaded = new CompletableFuture<>();
        ReceiptCaptureManager.uploadReceiptImage(picture.getAbsolutePath(), null, new SdkManager.UploadImageCallback() {
            @Override
            public void imageUploadedSuccessfully(String filePath, long receiptId) {
                uploaded.complete(receiptId);
            }

            @Override
            public void failedToUploadReceipt(String filePath) {
                uploaded.completeExceptionally(new AssertionError("upload failed"));
            }

            @Override
            public void failedToUploadDueToNetwork(String filePath) {
                uploaded.completeExceptionally(new AssertionError("no network"));
            }
        });
        for (int i = 0; i < 400 && !uploaded.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the receipt API answered", uploaded.isDone());
        return uploaded.get();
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
