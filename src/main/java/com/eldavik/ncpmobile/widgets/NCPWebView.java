/*
 * Wraps a WebView above a bottom bar with back, forward and reload buttons into one layout.
 * loadUrl installs an internal WebViewClient that routes mailto links to an email app and
 * app-scheme links to MainScreenTabHolder. The same client shows a loading dialog while a page
 * loads and an alert when loading fails. It forwards each page callback to the client given
 * through setWebViewClient, or to the default behaviour when none is set. The back and forward
 * buttons stay hidden until the first page finishes. After that, their enabled state follows the
 * WebView's history.
 */
package com.eldavik.ncpmobile.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.MainScreenTabHolder;
import com.eldavik.ncpmobile.utilities.Utils;

public class NCPWebView extends RelativeLayout {
	private boolean mIsLoadFinish = false;

	@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
	public NCPWebView(Context context,
			AttributeSet paramAttributeSet) {

		super(context, paramAttributeSet);
		// When hosted inside an ActivityGroup, the parent activity becomes the context used for
		// the WebView, dialogs and startActivity calls. mContext is already set here, because
		// field initializers run before the rest of the constructor body.
		if ((mContext instanceof Activity)
				&& ((Activity) mContext).getParent() instanceof ActivityGroup) {
			mContext = ((Activity) mContext).getParent();
		}
		mWebViewControllerLn = new RelativeLayout(getContext());
		LayoutParams layoutParams = new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The button bar is pinned to the bottom, and its id is set before the WebView's ABOVE
		// rule reads it.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mWebViewControllerLn.setLayoutParams(layoutParams);
		mWebViewControllerLn.setBackgroundColor(Color.WHITE);

		mPreBbn = getImageButtonWithResource(R.drawable.webview_back, 1);
		mNextBtn = getImageButtonWithResource(R.drawable.webview_forward, 2);
		mReload = getImageButtonWithResource(R.drawable.refresh, 3);
		// Back and forward stay hidden until enableControllerButton runs after the first page load
		// finishes.
		mPreBbn.setVisibility(View.GONE);
		mNextBtn.setVisibility(View.GONE);

		mWebViewControllerLn.addView(mPreBbn);
		mWebViewControllerLn.addView(mNextBtn);
		mWebViewControllerLn.addView(mReload);
		mWebViewControllerLn.setId(R.id.ncp_web_view_bottom_bar_id);

		addView(mWebViewControllerLn);

		mWebView = new WebView(mContext);
		// WebView settings are skipped in the layout editor's preview.
		if (!isInEditMode()) {
			mWebView.setInitialScale(100);
			mWebView.getSettings().setBuiltInZoomControls(true);
			mWebView.getSettings().setSupportZoom(true);
			mWebView.getSettings().setJavaScriptEnabled(true);

			mWebView.getSettings().setLoadWithOverviewMode(true);
			LayoutParams editTextParams = new LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// align web view right above the controller layout
			editTextParams.addRule(RelativeLayout.ABOVE,
					mWebViewControllerLn.getId());
			mWebView.setLayoutParams(editTextParams);
			mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
			// The app's user-agent suffix is appended to the platform default rather than
			// replacing it.
			String userAgentString = mWebView.getSettings().getUserAgentString()
					+ mContext.getString(R.string.user_agent);
			mWebView.getSettings().setUserAgentString(userAgentString);
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			mWebView.setWebChromeClient(new WebChromeClient());
		}
		
		addView(mWebView);

		mReload.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mWebView.reload();
				enableControllerButton();
			}
		});
		mPreBbn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mWebView.goBack();
				enableControllerButton();
			}
		});
		mNextBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mWebView.goForward();
				enableControllerButton();
			}
		});

	}

	private RelativeLayout mWebViewControllerLn;
	private WebView mWebView;
	private ImageButton mPreBbn;
	private ImageButton mNextBtn;
	private ImageButton mReload;
	private ProgressDialog mProgressDialog;
	private AlertDialog mFailedAlert;
	/**
	 * Initialized from getContext() after the superclass constructor returns; the constructor may
	 * replace it with the parent ActivityGroup.
	 */
	private Context mContext = getContext();

	/**
	 * This client is only a receiver of forwarded callbacks. The WebView's own client is the one
	 * built in loadUrl, so a client set directly on getWebView() is replaced by the next loadUrl
	 * call.
	 */
	private WebViewClient mWebViewClient;

	public WebView getWebView() {
		return mWebView;
	}

	/**
	 * The failure alert and loading dialog are built once and reused on later calls, unless the
	 * three-argument overload has already replaced them.
	 */
	public void loadUrl(String url) {
		if (mFailedAlert == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle(mContext.getString(R.string.sorry))
					.setMessage(
							mContext.getString(R.string.could_not_load_page))
					.setCancelable(false)
					.setPositiveButton(mContext.getString(android.R.string.ok),
							null);
			mFailedAlert = builder.create();
		}

		if (mProgressDialog == null) {
			mProgressDialog = Utils.getLoadingDialog(mContext);
		}
		loadUrl(url, mFailedAlert, mProgressDialog);
	}

	/**
	 * Either dialog may be null, in which case showing or dismissing it is skipped. A new internal
	 * client is installed on every call.
	 */
	public void loadUrl(String url, AlertDialog failedAlert,
			ProgressDialog progressDialog) {
		mFailedAlert = failedAlert;
		mProgressDialog = progressDialog;
		timeout = true;

		WebViewClient webClient = new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// mailto links open an email intent and are not loaded. If no email app exists,
				// the exception is only logged. The reload keeps the current page in place.
				if (url.startsWith("mailto:")) {
					MailTo mt = MailTo.parse(url);
					Intent i = newEmailIntent(mContext, mt.getTo(),
							mt.getSubject(), mt.getBody(), mt.getCc());

					try {
						mContext.startActivity(i);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
					view.reload();
					return true;
				}
				// Links containing the app's scheme base also launch MainScreenTabHolder with the
				// URL as data. Returning false lets the WebView carry on with the URL too.
				if (url.contains(mContext.getString(R.string.url_scheme_base))) {
					Intent intent = new Intent(mContext,
							MainScreenTabHolder.class);
					intent.setData(Uri.parse(url));
					mContext.startActivity(intent);
					return false;
				}
				// Other links are loaded in this WebView, so they never leave it for a browser.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
				showProgress();
				if (mWebViewClient != null) {
					mWebViewClient.onPageStarted(view, url, favicon);
				} else {
					super.onPageStarted(view, url, favicon);
				}
			}

			@Override
			public void onLoadResource(WebView webView, String url) {
				
				if (mWebViewClient != null) {
					mWebViewClient.onLoadResource(webView, url);
				} else {
					super.onLoadResource(webView, url);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Cleared once a page completes. It is set back to true at the start of each
				// loadUrl call.
				timeout = false;
				dismissProgress();
				if (mWebViewClient != null) {
					mWebViewClient.onPageFinished(view, url);
				} else {

					super.onPageFinished(view, url);
					
				}
				// After the first finished page, the navigation buttons become visible and follow
				// the history.
				mIsLoadFinish = true;
				enableControllerButton();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				dismissProgress();
				// Errors on URLs starting with the app's scheme prefix plus "://" only dismiss the
				// progress dialog, without the failure alert.
				if (!failingUrl.startsWith(mContext
						.getString(R.string.url_scheme_prefix) + "://")) {
					displayFailure();
				}

				if (mWebViewClient != null) {
					mWebViewClient
							.onReceivedError(view, errorCode, description
									,failingUrl);
				} else {
					super.onReceivedError(view, errorCode, description,
							failingUrl);
				}

			}
		};
		this.mWebView.setWebViewClient(webClient);
		this.mWebView.loadUrl(url);

	}

	/**
	 * Builds an intent to send an email.
	 * 
	 * @param context
	 *            The calling context (not used)
	 * @param address
	 *            The email address of the recipient
	 * @param subject
	 *            The subject of the Email Intent
	 * @param body
	 *            the body of the Email, or Intent
	 * @param ccAddress
	 *            The email address to CC on this email
	 */
	public static Intent newEmailIntent(Context context, String address,
			String subject, String body, String ccAddress) {

		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { address });
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(android.content.Intent.EXTRA_CC, ccAddress);
		emailIntent.setType("message/rfc822");
		return emailIntent;

	}

	public void loadData(String html) {
		// A null base URL means relative links in the HTML have no base to resolve against.
		this.mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	public void setWebViewClient(WebViewClient webViewClient) {
		this.mWebViewClient = webViewClient;
	}

	/**
	 * These are pass-throughs; on the platform WebView they affect timers for all WebViews in the
	 * process.
	 */
	public void pauseTimers() {
		mWebView.pauseTimers();
	}

	public void resumeTimers() {
		mWebView.resumeTimers();
	}

	/**
	 * If mContext is not an Activity, the cast throws. The exception is caught and logged, and no
	 * dialog is shown.
	 */
	private void showProgress() {
		if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			try {
				((Activity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgressDialog.show();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void dismissProgress() {
		if (mProgressDialog != null) {
			
			try {
				((Activity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgressDialog.dismiss();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void displayFailure() {
		if (mFailedAlert != null) {
			
			try {
				((Activity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mFailedAlert.show();
					}

				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Before any page has finished, only back and forward are disabled, and reload stays as it is.
	 */
	private void enableControllerButton() {
		if (mIsLoadFinish) {

			mReload.setEnabled(true);
			mPreBbn.setVisibility(View.VISIBLE);
			mNextBtn.setVisibility(View.VISIBLE);
			if (mWebView.canGoBack()) {
				mPreBbn.setEnabled(true);
			} else {
				mPreBbn.setEnabled(false);
			}

			if (mWebView.canGoForward()) {
				mNextBtn.setEnabled(true);
			} else {
				mNextBtn.setEnabled(false);
			}

		} else {
			mPreBbn.setEnabled(false);
			mNextBtn.setEnabled(false);
		}

	}

	/**
	 * 
	 * @param resource
	 *            image resource of the button
	 * @param num
	 *            1: back; 2: forward; 3: reload
	 */
	private ImageButton getImageButtonWithResource(int resource, int num) {

		// Each button is 46 dp square with 4 dp margins.
		int width = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 46, getResources()
						.getDisplayMetrics());
		int height = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 46, getResources()
						.getDisplayMetrics());

		int margins = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		ImageButton button = new ImageButton(getContext());
		button.setImageResource(resource);
		button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		button.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams buttonLayoutParams = new LayoutParams(
				width, height);

		// The forward button's left margin is two button widths, so it sits right of the back
		// button. At density 1, back spans 4 to 50 px and forward starts at 92 px. Only reload
		// (num 3) is aligned to the parent's right edge.
		buttonLayoutParams.setMargins(
				num == 2 ? width * 2 : margins,// the forward button leaves
												// space for the back button
				margins, margins, margins);
		if (num == 3) {
			buttonLayoutParams.addRule(ALIGN_PARENT_RIGHT);
		}

		button.setLayoutParams(buttonLayoutParams);
		return button;
	}

	boolean timeout;
	private boolean is_gone = false;

	/**
	 * Pauses the web view when the window is gone and resumes it when the
	 * window becomes visible.
	 */

	@Override
	public void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// onPause and onResume are looked up by name, and a failed lookup is only logged. Timers
		// are paused and resumed alongside them.
		if (visibility == GONE) {
			try {
				// WebView.onPause is called by reflection
				WebView.class.getMethod("onPause").invoke(mWebView);
			} catch (Exception e) {
				e.printStackTrace();
			}
			mWebView.pauseTimers();
			// Records that the window went GONE, so the WebView is destroyed on detach.
			is_gone = true;
		} else if (visibility == VISIBLE) {
			try {
				// WebView.onResume is called by reflection
				WebView.class.getMethod("onResume").invoke(mWebView);
			} catch (Exception e) {
				e.printStackTrace();
			}
			mWebView.resumeTimers();
			is_gone = false;
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// The WebView is destroyed only if the window was GONE at detach time. A view detached
		// while its window is still visible keeps its WebView.
		if (is_gone)
			try {
				mWebView.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
		super.onDetachedFromWindow();
	}

}
