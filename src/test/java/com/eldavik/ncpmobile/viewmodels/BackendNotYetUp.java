package com.eldavik.ncpmobile.viewmodels;

import com.eldavik.stubs.backend.BackendStandIn;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Points the backend setting at a server not yet up, so requests find no connection, until
 * {@link #start()} starts the stand-in at that address. Meanwhile background work runs on the
 * calling thread, so each load has ended when it returns. Closing puts the io scheduler and the
 * given backend's setting back.
 */
public final class BackendNotYetUp implements AutoCloseable {
    private final BackendStandIn restored;
    private final String url;
    private BackendStandIn started;

    public BackendNotYetUp(BackendStandIn restored) {
        this.restored = restored;
        BackendStandIn unused = BackendStandIn.start();
        url = unused.url();
        unused.stop();
        System.setProperty("ncp.backend.url", url);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
    }

    public String url() {
        return url;
    }

    public void start() {
        started = BackendStandIn.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1")));
    }

    @Override
    public void close() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        if (started != null) {
            started.stop();
        }
        System.setProperty("ncp.backend.url", restored.url());
    }
}
