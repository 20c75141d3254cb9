/*
 * Drives the favourite-store restore on one single-thread executor and disposes its subscription
 * from the test thread while the observer still holds the worker inside onSubscribe. It then runs
 * a favourite-store delete on a second executor. Two latches order the steps: started lets the
 * test thread dispose only once a Disposable exists, and closed releases the worker afterwards.
 * The test passes if the restore task ends and the delete returns within ten seconds each, so a
 * restore that keeps the database busy after disposal shows up as a timeout.
 */
package com.eldavik.ncpmobile.interactors.content;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.eldavik.ncpmobile.database.NcpMobileDao;
import com.eldavik.ncpmobile.interactors.AppGraph;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Favourite stores are restored from the prefs backup file on a worker thread. When the
 * screen closes meanwhile, its subscription is disposed from the main thread, and the database
 * stays free for the app's next write.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestoreFavoriteStoresFromBackupInteractorTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ExecutorService nextWrite = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        worker.shutdownNow();
        nextWrite.shutdownNow();
    }

    @Test
    public void closingTheScreenDuringTheRestoreLeavesTheDatabaseFree() throws Exception {
        AppGraph graph = new AppGraph(RuntimeEnvironment.getApplication());
        RestoreFavoriteStoresFromBackupInteractor restore = graph.get(RestoreFavoriteStoresFromBackupInteractor.class);
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // A one-element array, because the lambda can only capture effectively final locals; it
        // hands the Disposable from the worker back to the test thread.
        Disposable[] subscription = new Disposable[1];

        Future<?> restoring = worker.submit(() -> restore.restore().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                subscription[0] = disposable;
                started.countDown();
                try {
                    // Holds the worker inside onSubscribe until the test thread has disposed the
                    // subscription; the ten-second limit ends the wait if the test thread fails
                    // first.
                    closed.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
        assertTrue(started.await(10, TimeUnit.SECONDS));
        subscription[0].dispose();
        closed.countDown();
        // Rethrows any failure of the worker task, and times out if the subscribe call never
        // returns.
        restoring.get(10, TimeUnit.SECONDS);

        NcpMobileDao dao = graph.get(NcpMobileDao.class);
        // The delete runs on its own thread with a ten-second bound, so a database still held by
        // the disposed restore makes this get time out.
        nextWrite.submit(dao::deleteAllFavoriteStores).get(10, TimeUnit.SECONDS);
    }
}
