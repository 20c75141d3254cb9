/*
 * Drives the tutorial screen. setupWebView configures the embedded WebView, then resolves the
 * tutorial URL, fetching configuration first when the stored URL is empty, and reports progress as
 * OperationState values. onTutorialEnded and onDisbandTutorial record a final tutorial status in
 * the background and immediately signal the activity to exit. The playback methods run JavaScript
 * functions in the loaded page. Three SerialDisposable slots hold the background work and are
 * disposed in onCleared.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.eldavik.ncpmobile.ext.OperationState;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interactors.UpdateInfoStatusInteractor;
import com.eldavik.ncpmobile.interactors.configuration.FetchConfigurationInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetNCPTutorialInteractor;
import com.eldavik.ncpmobile.models.TutorialStatus;
import com.eldavik.ncpmobile.views.NCPWebView;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TutorialActivityViewModel extends ViewModel {
    private final GetNCPTutorialInteractor getNCPTutorialInteractor;
    private final UpdateInfoStatusInteractor updateInfoStatusInteractor;
    private final FetchConfigurationInteractor fetchConfigurationInteractor;

    private final RxEventEmitter<Object> onReadyToExitEmitter;
    /**
     * Carries started, success-with-URL or error states for the tutorial page address.
     */
    private final RxEventEmitter<OperationState<Object>> onLoadingSurveyURLEmitter;
    private final SerialDisposable watchedTutorialDisposable;
    private final SerialDisposable disbandTutorialDisposable;
    private final SerialDisposable fetchConfigIfNeededDisposable;

    @Inject
    public TutorialActivityViewModel(
        GetNCPTutorialInteractor getNCPTutorialInteractor,
        UpdateInfoStatusInteractor updateInfoStatusInteractor,
        FetchConfigurationInteractor fetchConfigurationInteractor
    ) {
        this.getNCPTutorialInteractor = getNCPTutorialInteractor;
        this.updateInfoStatusInteractor = updateInfoStatusInteractor;
        this.fetchConfigurationInteractor = fetchConfigurationInteractor;

        this.onReadyToExitEmitter = new RxEventEmitter<>();
        this.onLoadingSurveyURLEmitter = new RxEventEmitter<>();
        this.watchedTutorialDisposable = new SerialDisposable();
        this.disbandTutorialDisposable = new SerialDisposable();
        this.fetchConfigIfNeededDisposable = new SerialDisposable();
    }

    @Override
    protected void onCleared() {
        disbandTutorialDisposable.dispose();
        watchedTutorialDisposable.dispose();
        fetchConfigIfNeededDisposable.dispose();

        super.onCleared();
    }

    public Observable<Object> getOnExit() {
        return onReadyToExitEmitter.observe();
    }

    public Observable<OperationState<Object>> getTutorialURLState() {
        return onLoadingSurveyURLEmitter.observe();
    }

    public void setupWebView(final NCPWebView ncpWebView) {
        // A null view is ignored, so no URL lookup starts and the URL stream emits nothing.
        if (ncpWebView == null) {
            return;
        }

        ncpWebView.requestFocus();
        ncpWebView.showControllerButtons(false);

        WebView webView = ncpWebView.getWebView();

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Caching is off, so each load fetches the page fresh. JavaScript must stay enabled for
        // the javascript: calls in the playback methods to run.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Each navigation is passed to ncpWebView.loadUrl and is also allowed to continue in this
        // WebView, because returning false lets the WebView load the request itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                ncpWebView.loadUrl(url);

                return false; // let the WebView continue loading the URL
            }
        });

        fetchConfigIfNeededDisposable.set(
            getNCPTutorialInteractor
                .get()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap(url -> {
                    // When the URL is empty, the code emits started, fetches configuration, and
                    // then passes the old empty value on; the subscriber ignores that value and
                    // reads the URL again.
                    if (url.isEmpty()) {
                        onLoadingSurveyURLEmitter.onNext(OperationState.started());
                        return fetchConfigurationInteractor.fetch().andThen(Observable.just(url));
                    }

                    return Observable.just(url);
                })
                .subscribe(
                    s -> {
                        // Re-reads the URL after any fetch and blocks the io thread until the
                        // first value arrives. A URL that is still empty becomes an error state
                        // instead of a success.
                        String surveyURL = getNCPTutorialInteractor.get()
                            .blockingFirst();

                        if (surveyURL.isEmpty()) {
                            onLoadingSurveyURLEmitter.onNext(OperationState.error(new Throwable("Survey URL was empty")));
                        } else {
                            onLoadingSurveyURLEmitter.onNext(OperationState.success(surveyURL));
                        }
                    },
                    (e) -> onLoadingSurveyURLEmitter.onNext(OperationState.error(e))
                )
        );
    }

    /**
     * The exit event fires right away without waiting for the status update, whose result and
     * errors are ignored.
     */
    public void onTutorialEnded() {
        watchedTutorialDisposable.set(
            updateInfoStatusInteractor.updateTutorialStatus(TutorialStatus.FINISHED)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(b -> {}, e -> {})
        );

        onReadyToExitEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Works like onTutorialEnded but records DISBANDED, using its own slot so one status write
     * does not cancel the other.
     */
    public void onDisbandTutorial() {
        disbandTutorialDisposable.set(
            updateInfoStatusInteractor.updateTutorialStatus(TutorialStatus.DISBANDED)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(b -> {}, e -> {})
        );

        onReadyToExitEmitter.onNext(RxEventEmitter.EMPTY);
    }

    public void pauseVideo(NCPWebView ncpWebView) {
        // Runs the page's pauseTutorial function inside the WebView; nothing is returned to this
        // method.
        ncpWebView.getWebView().loadUrl("javascript:pauseTutorial();");
    }

    public void resumeVideo(NCPWebView ncpWebView) {
        ncpWebView.getWebView().loadUrl("javascript:resumeTutorial();");

    }

    public void requestVideoTime(NCPWebView ncpWebView) {
        // Only triggers getCurrentVideoTime in the page; this method returns nothing, so the time
        // is not read here.
        ncpWebView.getWebView().loadUrl("javascript:getCurrentVideoTime();");
    }

    public void onTutorialStarted(NCPWebView ncpWebView, Double time) {
        // The Double is concatenated as text, so 12.5 gives javascript:setCurrentVideoTime(12.5);
        // and a null time produces setCurrentVideoTime(null).
        String callJS = "setCurrentVideoTime(" + time + ");";
        ncpWebView.getWebView().loadUrl("javascript:" + callJS);
    }
}
