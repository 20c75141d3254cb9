/*
 * A layout that stacks a `WebView` above a white bottom bar holding back, forward and reload
 * buttons. It also passes JavaScript callbacks from the page into RxJava observables for tutorial
 * video events. `loadUrl` installs an internal `WebViewClient` that shows a progress dialog while
 * a page loads and a failure dialog on errors. That client keeps links containing the app's URL
 * prefix inside the view, sends `mailto:` links to an email intent, and opens other links in
 * external apps. An optional client set through `setWebViewClient` is consulted first and
 * otherwise gets the callbacks in place of the base class. Button states are recomputed after each
 * navigation click and each finished page. Window visibility pauses and resumes the `WebView`, and
 * detaching destroys it if the window was last reported `GONE`.
 */
package com.eldavik.ncpmobile.views;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.CreateLoadingDialogAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.interfaces.TutorialCallbacks;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NCPWebView extends RelativeLayout implements TutorialCallbacks {

    private final RxEventEmitter<Object> onVideoEndedEmitter, onVideoStartedEmitter, onVideoReadyEmitter;
    private final RxEventEmitter<Double> onReceivedTutorialTimeEmitter;

    private WebView webView;
    /**
     * This is read at callback time, so setting it before or after `loadUrl` both work. When
     * present, it replaces the base `WebViewClient` behaviour inside the internal client.
     */
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private RelativeLayout webViewControllerRelativeLayout;
    /**
     * `mIsLoadFinish` becomes true on the first finished page and is never reset here. `isGone`
     * records whether the window was last reported `GONE`.
     */
    private boolean mIsLoadFinish = false, isGone = false;
    private ImageButton backButton, nextButton, reloadButton;
    private ProgressDialog progressDialog;
    private AlertDialog failureDialog;
    private Context mContext;
    private OnLastPageReachedListener onLastPageReachedListener;
    /**
     * This is set to true when a load begins and cleared when a page finishes.
     */
    private boolean timeout;

    public NCPWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // When hosted inside an ActivityGroup, use the parent activity as context
        mContext = getContext();
        // `mContext` is the context used to start activities for links, so inside an
        // `ActivityGroup` those activities are launched from the parent.
        if (mContext instanceof Activity) {
            if (((Activity) mContext).getParent() instanceof ActivityGroup) {
                mContext = ((Activity) mContext).getParent();
            }
        }

        // The bar needs an id so the `WebView` can be placed `ABOVE` it.
        webViewControllerRelativeLayout = new RelativeLayout(getContext());
        webViewControllerRelativeLayout.setBackgroundColor(Color.WHITE);
        webViewControllerRelativeLayout.setId(R.id.ncp_web_view_bottom_bar_id);
        webViewControllerRelativeLayout.setVisibility(VISIBLE);


        onVideoEndedEmitter = new RxEventEmitter<>();
        onVideoStartedEmitter = new RxEventEmitter<>();
        onVideoReadyEmitter = new RxEventEmitter<>();
        onReceivedTutorialTimeEmitter = new RxEventEmitter<>();

        LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        webViewControllerRelativeLayout.setLayoutParams(layoutParams);

        // The order argument sets where each button goes: 1 is left, 2 is offset to the right of
        // it, 3 is pinned right (see `createImageButtonWithResource`).
        backButton = createImageButtonWithResource(getContext(), R.drawable.webview_back, 1);
        backButton.setOnClickListener(v -> {
            // Right after a click the history may not have changed yet, so `onPageFinished` calls
            // `enableControllerButton` again once the page loads.
            webView.goBack();
            enableControllerButton();
        });
        nextButton = createImageButtonWithResource(getContext(), R.drawable.webview_forward, 2);
        nextButton.setOnClickListener(v -> {
            webView.goForward();
            enableControllerButton();
        });
        reloadButton = createImageButtonWithResource(getContext(), R.drawable.refresh, 3);
        reloadButton.setOnClickListener(v -> {
            webView.reload();
            enableControllerButton();
        });

        webViewControllerRelativeLayout.addView(backButton);
        webViewControllerRelativeLayout.addView(nextButton);
        webViewControllerRelativeLayout.addView(reloadButton);
        addView(webViewControllerRelativeLayout);

        Configuration configuration = new Configuration();
        webView = new WebView(getContext().createConfigurationContext(configuration));
        // In the layout editor, settings, layout rules and the JavaScript bridge are all skipped,
        // and only a bare `WebView` is added.
        if (!this.isInEditMode()) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setJavaScriptEnabled(true);

            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);

            LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webViewLayoutParams.addRule(RelativeLayout.ABOVE, webViewControllerRelativeLayout.getId());
            webView.setLayoutParams(webViewLayoutParams);

            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // The user agent becomes the default string, trimmed, then a space, then the app's
            // `user_agent` string, trimmed.
            String ua = webView.getSettings().getUserAgentString().trim() + ' ' + getContext().getString(R.string.user_agent).trim();
            webView.getSettings().setUserAgentString(ua);

            // Page scripts reach the `@JavascriptInterface` methods of this object under the
            // global name `Android`.
            webView.addJavascriptInterface(this, "Android");
            webView.setWebChromeClient(new WebChromeClient());


        }
        addView(webView);

    }

    /**
     * The `message/rfc822` type makes the send intent target email apps. The address goes in a
     * one-element array, as `EXTRA_EMAIL` expects.
     */
    private static Intent newEmailIntent(String address, String subject,
                                         String body, String cc) {


        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_CC, cc);
        intent.setType("message/rfc822");
        return intent;
    }

    public Observable<Object> getOnTutorialEnd() {
        return onVideoEndedEmitter.observe();
    }

    public Observable<Object> getOnTutorialStart() {
        return onVideoStartedEmitter.observe();
    }

    public Observable<Object> getOnTutorialReady() {
        return onVideoReadyEmitter.observe();
    }

    public Observable<Double> getOnReceivedVideoTutorialTime() {
        return onReceivedTutorialTimeEmitter.observe();
    }


    /**
     * The sizes are converted from dp. At density 2.0, `buttonSize` is 92 px and `margin` is 8 px.
     * Order 2 gets a left margin of 2 × 92 = 184 px, which puts it to the right of the back button
     * (8 px + 92 px wide). Order 3 is aligned to the right edge, and any other order keeps the
     * plain margins.
     */
    private static ImageButton createImageButtonWithResource(Context context, int res,
                                                             int order) {
        ImageButton imageButton = new ImageButton(context);
        imageButton.setImageResource(res);
        imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageButton.setBackgroundColor(0);

        int size = 46;
        int padding = 4;
        int buttonSize, margin;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics);
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, metrics);

        LayoutParams param = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        param.setMargins(order == 2 ? (buttonSize * 2) : margin, margin, margin, margin);
        if (order == 3) {
            param.addRule(ALIGN_PARENT_RIGHT);
        }
        imageButton.setLayoutParams(param);
        return imageButton;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // `onPause` and `onResume` are invoked by reflection, and any failure is printed rather
        // than thrown. `pauseTimers` and `resumeTimers` act on every `WebView` in the process, not
        // just this one.
        if (visibility == GONE) {
            try {
                WebView.class.getMethod("onPause").invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.pauseTimers();
            isGone = true;
        } else if (visibility == VISIBLE) {
            try {
                WebView.class.getMethod("onResume").invoke(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.resumeTimers();
            isGone = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The `WebView` is destroyed only if the window was last reported `GONE`. Otherwise the
        // detached view keeps a live `WebView`.
        if (isGone) {
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDetachedFromWindow();
    }

    public void setOnLastPageReachedListener(OnLastPageReachedListener listener) {
        this.onLastPageReachedListener = listener;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * The default dialogs are built once on first use and reused by later calls.
     */
    public void loadUrl(String url) {

        if (failureDialog == null) {
            failureDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.sorry)
                    .setMessage(R.string.could_not_load_page)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }
        if (progressDialog == null) {
            progressDialog = new CreateLoadingDialogAction().create(getContext());
        }
        loadUrl(url, failureDialog, progressDialog);
    }

    /**
     * Each call installs a new internal client bound to the given dialogs. A null dialog simply
     * turns off that feedback, because the show and dismiss helpers check for null.
     */
    public void loadUrl(String url, AlertDialog failureDialog, ProgressDialog progressDialog) {
        this.failureDialog = failureDialog;
        this.progressDialog = progressDialog;
        timeout = true;

        webView.setWebViewClient(new WebViewClient() {

            // Returning true stops the `WebView` from loading the URL. Only URLs containing the
            // app prefix return false and load in place. A `mailto:` link or any other link is
            // handed to another activity, and if no activity can handle it, this is only logged.
            private boolean openLink(WebView view, String url) {
                // Handle "mailto" links inside the webview.
                if (url.startsWith("mailto:")) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = newEmailIntent(mt.getTo(), mt.getSubject(), mt.getBody(),
                            mt.getCc());
                    try {
                        mContext.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Log.w("NCPWebView", "No activity for mail link", e);
                    }
                    view.reload();
                    return true;
                }

                // Keep loading inside the web view if the url contains the app's url prefix
                if (url.contains(getContext().getString(R.string.url_prefix_with_slashes))) {
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("NCPWebView", "No activity for link", e);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // `&&` binds tighter than `||`, so the custom client decides first. `openLink`
                // runs only if there is no custom client or it returns false.
                return webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, request)
                        || openLink(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, url) || openLink(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress dialog is shown before the callback is delegated, whoever handles
                // it.
                showProgress();
                if (webViewClient != null) webViewClient.onPageStarted(view, url, favicon);
                else super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                if (webViewClient != null) webViewClient.onLoadResource(view, url);
                else super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                timeout = false;
                dismissProgress();

                if (webViewClient != null) webViewClient.onPageFinished(view, url);
                else super.onPageFinished(view, url);
                // The flag is set after delegating, and the buttons are refreshed now that history
                // reflects the loaded page.
                mIsLoadFinish = true;
                enableControllerButton();

                // The listener fires only when the finished URL equals `url_return_string`
                // exactly.
                if (url.equals(getContext().getString(R.string.url_return_string))
                        && onLastPageReachedListener != null) {
                    onLastPageReachedListener.onLastPageReached();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                dismissProgress();
                // The progress dialog is dismissed on every error. The failure dialog is skipped
                // for URLs starting with the app's own scheme followed by `://`.
                if (!failingUrl.startsWith(getContext().getString(R.string.url_scheme_prefix) + "://")) {
                    displayFailure();
                }
                if (webViewClient != null)
                    webViewClient.onReceivedError(view, errorCode, description, failingUrl);
                else super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        webView.loadUrl(url);
    }

    /**
     * Page JavaScript calls these bridge methods. Each one pushes `RxEventEmitter.EMPTY`, or the
     * received time, into its emitter.
     */
    @JavascriptInterface
    @Override
    public void onVideoReady() {
        onVideoReadyEmitter.onNext(RxEventEmitter.EMPTY);
    }

    @JavascriptInterface
    @Override
    public void onVideoStart() {
        onVideoStartedEmitter.onNext(RxEventEmitter.EMPTY);
    }

    @JavascriptInterface
    @Override
    public void onVideoEnd() {
        onVideoEndedEmitter.onNext(RxEventEmitter.EMPTY);
    }

    @JavascriptInterface
    @Override
    public void onReceivedTutorialTime(double timeSpentForTutorial) {
        onReceivedTutorialTimeEmitter.onNext(timeSpentForTutorial);
    }

    public void loadData(String html_code) {
        // With a null base URL and history URL, the string is rendered as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, html_code, "text/html", "UTF-8", null);
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    public void pauseTimers() {
        webView.pauseTimers();
    }

    public void resumeTimers() {
        webView.resumeTimers();
    }

    /**
     * Dialog calls are posted through RxAndroid's main-thread scheduler, so they run on the main
     * thread after the current callback returns. `isShowing` is checked when the call is posted,
     * not when it runs.
     */
    private void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing())
            AndroidSchedulers.mainThread().scheduleDirect(() -> progressDialog.show());
    }

    private void dismissProgress() {
        if (progressDialog != null)
            AndroidSchedulers.mainThread().scheduleDirect(() -> progressDialog.dismiss());
    }

    private void displayFailure() {
        if (failureDialog == null) return;
        AndroidSchedulers.mainThread().scheduleDirect(() -> failureDialog.show());
    }

    /**
     * Reload is enabled once any page has finished. Back and forward also need history in that
     * direction.
     */
    private void enableControllerButton() {
        reloadButton.setEnabled(mIsLoadFinish);
        backButton.setEnabled(mIsLoadFinish && webView.canGoBack());
        nextButton.setEnabled(mIsLoadFinish && webView.canGoForward());
    }

    /**
     * This hides the three buttons and turns the built-in zoom controls on or off to match.
     */
    public void showControllerButtons(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        nextButton.setVisibility(visibility);
        backButton.setVisibility(visibility);
        reloadButton.setVisibility(visibility);
        webView.getSettings().setBuiltInZoomControls(show);
    }

    public void openRewardsUrl(String url) {

        if (failureDialog == null) {
            failureDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.sorry)
                    .setMessage(R.string.could_not_load_page)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, null)
                    .create();
        }
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "http://" + url;
        }
        Log.e("RewardsUrl2", "=> ");
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(i);
    }

    /**
     * Called from `onPageFinished` when the return URL finishes loading.
     */
    public interface OnLastPageReachedListener {
        void onLastPageReached();
    }
}
