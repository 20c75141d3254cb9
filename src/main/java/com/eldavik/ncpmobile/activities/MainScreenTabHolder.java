/*
 * Hosts the five-tab main screen and drives the login and data-download flow around it. onCreate
 * builds the header and the tabs, then onResume chooses between the splash screen, web login, the
 * first-time steps (disclaimer, slideshow, initial download) or an incremental database download,
 * and finally applies a forced tab or a deep link. The download tasks report back through
 * doneLoading, onFinish and surveyDownloadFinish, which retry with per-task counters and, on
 * success, start the survey download. A 60-second Handler timeout posted by doInitialDownload
 * shows a weak-signal warning unless m_finished is set first. Static flags keep their values
 * across instances of this activity, and a connectivity receiver registered in onResume fetches
 * missing code-book images whenever Wi-Fi comes up.
 */
package com.eldavik.ncpmobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;

import com.appsflyer.AppsFlyerLib;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.ExtendedActivityGroup;
import com.eldavik.ncpmobile.activtygroups.MessageCenterGroup;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.activtygroups.RewardGroup;
import com.eldavik.ncpmobile.activtygroups.SettingsGroup;
import com.eldavik.ncpmobile.activtygroups.SurveyGroup;
import com.eldavik.ncpmobile.data.CodeBookElement;
import com.eldavik.ncpmobile.data.ConfigurationInfo;
import com.eldavik.ncpmobile.data.LoginState;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.SurveyInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.interfaces.DownloadCallback;
import com.eldavik.ncpmobile.utilities.CodeBookBackgroundImageDownload;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.TripManager;
import com.eldavik.ncpmobile.web.DownloadDatabaseItems2;
import com.eldavik.ncpmobile.web.InitialDownloadTask;
import com.eldavik.ncpmobile.web.SurveyDownloadTask;
import com.eldavik.ncpmobile.web.SurveyDownloadTaskListener;
import com.eldavik.ncpmobile.web.WebServiceClient;
import com.eldavik.ncpmobile.widgets.BadgeTabManager;
import com.eldavik.ncpmobile.widgets.BadgeTabWidget;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimerTask;

/**
 * Implements the tab-change, database-download and survey-download callback interfaces;
 * configReturn, unsecuredConfigReturn and loginCallback are also named in string arguments to
 * WebServiceClient calls, so renaming them means updating those strings too.
 */
public class MainScreenTabHolder extends TabActivity implements
		OnTabChangeListener, DownloadCallback, SurveyDownloadTaskListener {
	/**
	 * The index of the current tab
	 */
	public static int currentIndex = 0;
	/**
	 * A value of -1 means no forced tab; onResume switches to this index only when it is above -1.
	 */
	public static int infoIndex = -1;
	/**
	 * Set once the first-time or database-download branch of onResume has run; together with
	 * mShouldCheckForConfigUpdates it decides whether a later resume downloads database items
	 * again.
	 */
	static Boolean mOnce = false;
	/**
	 * Set through setShouldCheckForConfigUpdates; when true, the next logged-in resume runs
	 * DownloadDatabaseItems2, and that branch clears it again.
	 */
	static Boolean mShouldCheckForConfigUpdates = false;
	/**
	 * Static, so the splash screen is started only on the first resume while the class stays
	 * loaded; every later resume takes the login or main path instead.
	 */
	public static boolean SplashScreenShown = false;
	/**
	 * Raised by startLoading and cleared in doneLoading; onResume does not start a second initial
	 * download while it is true.
	 */
	private boolean m_loading;
	/**
	 * Counts failed DownloadDatabaseItems2 runs; onResume resets it to 0 and onFinish retries only
	 * while it stays below 5.
	 */
	private int mDownloadCount;
	boolean m_gotoSurveys;
	/**
	 * Created in onCreate but registered only in the logged-in branch of onResume, which is why
	 * onPause guards its unregistration.
	 */
	BroadcastReceiver m_wifiStateChangedReceiver = null;
	InitialDownloadTask m_downloadData;
	/**
	 * Counts InitialDownloadTask attempts: doInitialDownload makes it 1, each retry adds one, and
	 * doneLoading gives up once it reaches 6, so there are at most six attempts in total.
	 */
	int m_downloadTryCount = 0;
	int m_remoteSurveyDownloadTryCount = 0;
	SurveyDownloadTask m_surveyDownloadTask;
	/**
	 * Serves both as the broadcast action and as the extra key that carries the rest of a
	 * deep-link path.
	 */
	public static final String DEEP_LINK = "DEEP_LINK";

	/**
	 * Set by whichever of doneLoading or the timeout runnable finishes first, so the timeout
	 * warning is shown only if downloading has not already ended.
	 */
	protected boolean m_finished = false;

	private Handler m_downloadTimer;

	/**
	 * Used only as a Runnable for Handler.postDelayed, never scheduled on a Timer.
	 */
	private TimerTask m_downloadTimerTask;

	
	/**
	 * Click handler for tabs 1 to 4; tab 0 has its own handler because it manages the
	 * shopping-trip state.
	 */
	private View.OnClickListener mDefaultTabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clicks are dropped while the purchases group is starting a capture activity, so the
			// scan launch is not interrupted by a tab switch.
			Activity activity = getLocalActivityManager().getCurrentActivity();
			if (activity != null && activity instanceof NewPurchasesGroup) {
				NewPurchasesGroup group = ((NewPurchasesGroup)activity);
				if (group.isOpeningActivityCapture()) {
					// a scanning activity is launching, ignore the tab clicks
					return;
				}
			}
			// Leaving an item-detail screen through another tab stops any advance scanning it has
			// started.
			activity = getCurrentChildActivity();
			if (activity != null && activity instanceof NewPurchasesItemDetailScreen) {
				NewPurchasesItemDetailScreen screen = (NewPurchasesItemDetailScreen)activity;
				screen.abortAdvanceScanning();
			}
			// SetUpTabs stores each tab's own index as an Integer tag, so the tag is the tab to
			// switch to.
			Integer index = (Integer) v.getTag();
			getTabHost().setCurrentTab(index);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so any language setting it applies is already in place when
		// the layout is inflated.
		NCPMobileApp.DataUtils.LangUtils.handleLanguageSetting();
		setContentView(R.layout.maintabholder);

		SetUpHeader();

		SetUpTabs();

		// Tracking is sent only when an AppsFlyer key is configured in the string resources.
		if (!TextUtils.isEmpty(getString(R.string.apps_flyer_key))) {
			AppsFlyerLib.sendTracking(getApplicationContext());
		}

		// Stores an app-wide PendingIntent that relaunches this activity with a copy of its
		// starting intent.
		NCPMobileApp.mIntentRestart = PendingIntent.getActivity(
				NCPMobileApp.m_instance.getBaseContext(), 0, new Intent(
						getIntent()), getIntent().getFlags());
		
		// The "gotosurveys" extra opens the surveys tab, which is index 1 in the order SetUpTabs
		// adds the tabs.
		m_gotoSurveys = this.getIntent().getBooleanExtra("gotosurveys", false);
		if (m_gotoSurveys) {
			getTabHost().setCurrentTab(1);		
		}

		// Reacts only to connectivity broadcasts that report a live Wi-Fi network, and then
		// downloads any code-book pictures not yet stored in the app's private files.
		m_wifiStateChangedReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if (!action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
					return;
				}
				boolean noConnectivity = intent.getBooleanExtra(
						ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
				final NetworkInfo netInfo = intent
						.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

				if (!noConnectivity && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {

					final List<CodeBookElement> codeBook = NCPMobileApp.DataUtils.getCodeBook();
					final List<String> filesToDownloadTemp = new ArrayList<String>();

					for (int i = 0; i < codeBook.size(); i++) {
						String imageUrl = codeBook.get(i).pictureUrl;
						if (null != imageUrl) {
							// The file name is everything after the last '/', e.g. ".../img/a.png"
							// gives "a.png"; a URL with no slash gives -1 + 1 = 0, so the whole
							// URL is used as the name.
							int index = imageUrl.lastIndexOf("/");
							String fileName = imageUrl.substring(index + 1);

							if (!doesCodeBookImageFileExist(fileName)) {
								filesToDownloadTemp
										.add(codeBook.get(i).pictureUrl);
							}
						}
					}

					// The download task is created and executed on the UI thread, and only when at
					// least one picture is missing.
					if (filesToDownloadTemp.size() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CodeBookBackgroundImageDownload imageDownload = new CodeBookBackgroundImageDownload(
										MainScreenTabHolder.this,
										filesToDownloadTemp);
								imageDownload
										.execute(new Void[0]);
							}
						});
					}
					
				}
			}
		};
		NCPMobileApp.ShowNotification();
	}

	/**
	 * Callback for getConfiguration; only non-null configuration is saved, and the exception
	 * argument is not looked at.
	 */
	public void configReturn(ConfigurationInfo info, Exception e) {
		if (info != null)
			NCPMobileApp.DataUtils.saveConfiguationData(info);

	}

	/**
	 * Callback for getUnsecuredConfiguration: it saves the unsecured configuration, may demand an
	 * app update, and then always requests the secured configuration, so the two loads happen in
	 * that order.
	 */
	public void unsecuredConfigReturn(ConfigurationInfo info, Exception e) {
		if (info != null) {
			NCPMobileApp.DataUtils.setUnsecuredConfigurationData(info);

			// The update dialog cannot be cancelled; its only button opens the store page for
			// application_id and closes this activity.
			if (NCPMobileApp.NeedUpdate) {
				AlertDialog.Builder alert = new Builder(this);
				alert.setTitle(R.string.update_needed_title);
				alert.setMessage(R.string.update_needed_message);
				alert.setCancelable(false);
				alert.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								// Launch app market and navigate to the apps
								// page.
								try {
									String appPackageName = getString(R.string.application_id);
									Intent intent = new Intent(
											Intent.ACTION_VIEW, Uri
													.parse("market://details?id="
															+ appPackageName));
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
									finish();
								} catch (Exception e) {
								}
							}
						});

				// The dialog is created and shown on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						AlertDialog dialog = alert.create();
						dialog.show();
					}
				});
			}
		}

		// This runs even when info is null, so a failed unsecured load still leads to a secured
		// configuration request.
		WebServiceClient.getConfiguration(this, "configReturn", null, "");
	}

	public void startLoading() {
		m_loading = true;
	}

	/**
	 * Starts a survey download for itemIdList when none exists yet; otherwise it retries only when
	 * the current task reports needToRetry, while m_remoteSurveyDownloadTryCount stays below 3.
	 * doRemoteSurveyDownload already counts its own attempt, so starting from 0 the counter goes
	 * 1, 2, 3, which allows two retries after the first try.
	 */
	@Override
	public void surveyDownloadFinish(List<Integer> itemIdList,
			List<Integer> triggerIdList) {
		if (m_surveyDownloadTask != null) {
			if (m_surveyDownloadTask.needToRetry()) {
				if (m_remoteSurveyDownloadTryCount < 3) {
					m_remoteSurveyDownloadTryCount++;
					// Re-Download the data
					m_surveyDownloadTask = new SurveyDownloadTask(this, this,
							itemIdList);
					m_surveyDownloadTask.execute();
				} else {
					System.out
							.println("Unable to download survey data from server.");
				}
			}
		} else {
			m_surveyDownloadTask = new SurveyDownloadTask(this, this,
					itemIdList);
			m_surveyDownloadTask.execute();

		}

	}

	/**
	 * Called when an InitialDownloadTask ends. Retries continue until the attempt counter reaches
	 * 6; the last failure cancels the timeout and sends the user back to login. Success starts the
	 * survey download and clears the keep-screen-on flag.
	 */
	public void doneLoading(List<Integer> triggerIdList) {
		m_loading = false;
		if (m_downloadData.needToRetry()) {
			if (m_downloadTryCount >= 6) {
				// Display dialog and return to the login screen.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						m_downloadTimer
								.removeCallbacks(m_downloadTimerTask);
						m_downloadTimer.removeCallbacksAndMessages(null);
						m_finished = true;
						getTabHost().getTabWidget().getChildAt(0)
								.setKeepScreenOn(false);

						try {
							AlertDialog.Builder alert = new Builder(
									MainScreenTabHolder.this);
							alert.setTitle(getString(R.string.warning));
							alert.setMessage(getString(R.string.unable_to_download));
							alert.setCancelable(false);
							alert.setPositiveButton(
									getString(android.R.string.ok),
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											// Clearing the logged-in flag and the token makes the
											// next resume take the web-login path.
											NCPMobileApp.DataUtils
													.setLoggedInSuccessfully(false);
											NCPMobileApp.DataUtils.setToken("");
											Intent intent = new Intent(
													MainScreenTabHolder.this,
													LoginScreen.class);
											startActivity(intent);
										}
									});

							AlertDialog dialog = alert.create();
							dialog.show();
						} catch (Exception e) {
						}

					}
				});

			} else {

				// Retries do not post the timeout again, so the single 60-second window from
				// doInitialDownload covers every attempt together.
				m_downloadTryCount++;
				m_downloadData = new InitialDownloadTask(this, triggerIdList);
				m_downloadData.execute();
				// Show disclaimer if it has not been accepted yet.
				if (!NCPMobileApp.DataUtils.getDisclaimerAccepted()) {
					Intent intent = new Intent(this, DisclaimerScreen.class);
					startActivity(intent);
				}
				// Keeps the screen awake on tab 0's view while the download runs; both the failure
				// and the success branches turn this off.
				getTabHost().getTabWidget().getChildAt(0).setKeepScreenOn(true);
			}

		} else {
			// On success the survey download starts before the timeout is removed and m_finished
			// is set.
			doRemoteSurveyDownload();
			m_downloadTimer.removeCallbacks(m_downloadTimerTask);
			m_downloadTimer.removeCallbacksAndMessages(null);
			m_finished = true;

			getTabHost().getTabWidget().getChildAt(0).setKeepScreenOn(false);
			NCPMobileApp.ShowNotification();
		}
	}

	@Override
	public void onPause() {
		// unregisterReceiver throws when the receiver was never registered, which happens whenever
		// onResume did not reach the logged-in branch.
		try {
			if (m_wifiStateChangedReceiver != null) {
				unregisterReceiver(m_wifiStateChangedReceiver);
			}
		} catch (Exception e) {
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Removes a pending timeout so its warning dialog is not shown after the activity is gone.
		if (m_downloadTimer != null) {
			m_downloadTimer.removeCallbacks(m_downloadTimerTask);
		}
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Without setIntent, getIntent would keep returning the original intent, and onResume
		// would not see the new deep-link data or extras.
		setIntent(intent);
		super.onNewIntent(intent);
	}

	/*
	 * URL-decodes the text; if that fails, stray '%' and '+' characters are
	 * escaped first and decoding is tried again.
	 */
	public static String replacer(String text) {
		try {
			text = URLDecoder.decode(text, "utf-8");
		} catch (Exception e) {
			try {

				// A '%' not followed by two hex digits becomes "%25", e.g. "50%off" becomes
				// "50%25off" and decodes back to "50%off".
				text = text.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
				// A '+' becomes "%2B" so it decodes to a literal plus instead of a space; if this
				// second decode also fails, the escaped text is what gets returned.
				text = text.replaceAll("\\+", "%2B");
				text = URLDecoder.decode(text, "utf-8");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		return text;
	}

	@Override
	public void onResume() {
		super.onResume();

		// For a logged-in user, the push-service named user is set to the stored username and the
		// configuration refresh chain is started.
		if (NCPMobileApp.DataUtils.getLoggedInSuccessfully()) {
			UAirship.shared().getNamedUser()
					.setId(NCPMobileApp.DataUtils.getUsername());
			WebServiceClient.getUnsecuredConfiguration(this,
					"unsecuredConfigReturn", null, "");
		}

		// The tab listener is set here, after SetUpHeader has stored headerBar, because
		// onTabChanged uses the header overlay.
		this.getTabHost().setOnTabChangedListener(this);

		// The first resume only starts the splash screen; the login and download logic runs on the
		// resume after it returns.
		if (!SplashScreenShown) {
			SplashScreenShown = true;
			Intent intent = new Intent(this, SplashScreen.class);
			startActivity(intent);
		} else {
			// Without a successful login, the overlay is shown and webLogin either logs in from a
			// custom URL or opens LoginScreen.
			if (!NCPMobileApp.DataUtils.getLoggedInSuccessfully()) {
				NCPMobileApp.headerBar.Overlay.setVisibility(View.VISIBLE);
				webLogin();
			} else {
				// if the locale changed, restart the activity.
				if (NCPMobileApp.DataUtils.LangUtils.IsDifferentLanguage) {
					MainScreenTabHolder.this.finish();
					NCPMobileApp.DataUtils.LangUtils.IsDifferentLanguage = false;
					Intent intent = new Intent(this, MainScreenTabHolder.class);
					startActivity(intent);
					
					return;
				}
				
				SplashScreenShown = true;

				registerReceiver(m_wifiStateChangedReceiver, new IntentFilter(
						ConnectivityManager.CONNECTIVITY_ACTION));

				updateSurveysBadge();
				// Before first-time setup is complete, the steps run in priority order:
				// disclaimer, then intro slideshow, then the initial download, one per resume.
				if (!NCPMobileApp.DataUtils.getFirstTimeComplete()) {
					mOnce = true;
					if (!NCPMobileApp.DataUtils.getDisclaimerAccepted()) {
						Intent intent = new Intent(this,
								DisclaimerScreen.class);
						startActivity(intent);
					} else {
						if (NCPMobileApp.DataUtils.ShowIntroSlideShow) {
							NCPMobileApp.DataUtils.setNeedSlideShow(false);
							Intent intent = new Intent(this,
									ShowSlideShowActivity.class);
							startActivity(intent);
						} else {
							if (!m_loading) {
								doInitialDownload();
							}
						}

					}
					NCPMobileApp.headerBar.Overlay.setVisibility(View.VISIBLE);
				} else {
					// After first-time setup, only the first resume, or one requested through
					// setShouldCheckForConfigUpdates, downloads database items; other resumes
					// re-request configuration only when the intent carries CHECK_CONFIG.
					if ((mOnce && !mShouldCheckForConfigUpdates)) {

						if (getIntent().getBooleanExtra(
								"CHECK_CONFIG", false)) {
							WebServiceClient.getUnsecuredConfiguration(this,
									"unsecuredConfigReturn", null, "");
						}
					} else {
						mShouldCheckForConfigUpdates = false;
						mOnce = true;
						// Retry counters are reset here, so each new database download gets its
						// full retry budget in onFinish and surveyDownloadFinish.
						mDownloadCount = 0;
						m_remoteSurveyDownloadTryCount = 0;

						new DownloadDatabaseItems2(
								this, this, null).execute();
					}

					// Uses the same missing-picture scan as the Wi-Fi receiver, so pictures are
					// also fetched on resume without waiting for a connectivity change.
					List<CodeBookElement> codeBook = NCPMobileApp.DataUtils.getCodeBook();

					final List<String> filesToDownloadTemp = new ArrayList<String>();

					for (int i = 0; i < codeBook.size(); i++) {
						String imageUrl = codeBook.get(i).pictureUrl;
						if (null != imageUrl) {
							int index = imageUrl.lastIndexOf("/");
							String fileName = imageUrl.substring(index + 1);

							if (!doesCodeBookImageFileExist(fileName)) {
								filesToDownloadTemp
										.add(codeBook.get(i).pictureUrl);
							}
						}
					}

					if (filesToDownloadTemp.size() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CodeBookBackgroundImageDownload imageDownload = new CodeBookBackgroundImageDownload(
										MainScreenTabHolder.this,
										filesToDownloadTemp);
								imageDownload
										.execute(new Void[0]);
							}
						});
					}

				}

				if (infoIndex > -1)
					this.getTabHost().setCurrentTab(infoIndex);

				// The intent data is cleared after handling, so the same deep link is not applied
				// again on later resumes.
				Uri uri = getIntent().getData();
				if (uri != null) {
					handleDeepLink(uri);
					getIntent().setData(null);
				}
			}
		}
	}

	/**
	 * A custom-scheme URL logs in directly with the credentials it carries; any other launch goes
	 * to LoginScreen.
	 */
	private void webLogin() {
		String username = "";
		String password = "";

		Uri uri = this.getIntent().getData();
		String scheme = null;
		if (uri != null)
			scheme = uri.getScheme();

		if (scheme != null && scheme.equals(getString(R.string.url_scheme_prefix))) {
			// the custom URL carries the username and password
			String passedInURL = uri.toString();

			if (passedInURL != null) {
				passedInURL = replacer(passedInURL);
			}

			// The username starts at the base string's length, not where contains found it, so the
			// base must begin the decoded URL. With a 10-character base and "&ps=" at index 13,
			// the username is characters 10 to 12 and the password starts at 17.
			if (passedInURL
					.contains(getString(R.string.url_scheme_base))) {

				int startIndex = getString(R.string.url_scheme_base).length();
				int endIndex = passedInURL.indexOf("&ps=");
				// When "&ps=" is missing or comes too early, both credentials stay empty, yet
				// login is still attempted.
				if (endIndex > startIndex) {
					username = passedInURL.substring(startIndex, endIndex);
					endIndex += "&ps=".length();
					password = passedInURL.substring(endIndex,
							passedInURL.length());
				}
			}

			WebServiceClient.SetCredentials(username, password);

			WebServiceClient.doLogin(this, "loginCallback", this,
					getString(R.string.please_wait));
		} else {
			// When the activity is brought to the front and a join URL is stored, LoginScreen is
			// told to go straight to the join screen.
			if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
				SharedPreferences settings = this.getSharedPreferences("JoinPreferences", MODE_PRIVATE);
				String storedUrl = settings.getString("StoredURL",null);
				if (storedUrl != null)
					LoginScreen.goToJoinScreen = true;
			}
			Intent intent = new Intent(this, LoginScreen.class);
			startActivity(intent);

		}
	}

	/**
	 * Counts surveys whose expiration date, parsed as MM/dd/yyyy, is not before now, and shows
	 * that count (capped) as the badge on the surveys tab.
	 */
	private void updateSurveysBadge() {

		List<SurveyInfo> validSurveys = new ArrayList<SurveyInfo>();

		for (int i = 0; i < NCPMobileApp.DataUtils.getSurveys().size(); i++) {
			SurveyInfo surveyInfo = NCPMobileApp.DataUtils.getSurveys()
					.get(i);

			SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");

			try {

				if (null != surveyInfo.expirationDate) {
					df.parse(surveyInfo.expirationDate);
				}

			} catch (ParseException e) {

				e.printStackTrace();
			} catch (NullPointerException e) {

				e.printStackTrace();
			}

			// After a successful parse, the formatter's calendar holds the parsed date at
			// midnight, so a survey that expires today is already before the current time and is
			// not counted.
			Calendar cal = df.getCalendar();
			Calendar currentTime = Calendar.getInstance();

			if (!cal.before(currentTime)) {
				validSurveys.add(surveyInfo);
			}
		}

		int index = 0;
		// The badge is capped by the configured popup-survey maximum, or by 10 when no
		// configuration is loaded; e.g. 4 valid surveys with a maximum of 3 shows 3.
		if (NCPMobileApp.configInfo != null) {
			index = Math.min(NCPMobileApp.configInfo.maxWebTriggerPopupSurveys,
										validSurveys.size());
		} else {
			index = Math.min(10,validSurveys.size());
		}
		BadgeTabManager.getInstance().setBadgeAtIndex(index, 1);

	}

	/**
	 * For the path "/rewards/abc" the tab text is "rewards/abc": it selects tab 3 and broadcasts
	 * "abc". "/home" selects tab 0 and broadcasts with no extra, and an unknown name keeps the
	 * current tab but still broadcasts.
	 */
	private void handleDeepLink(Uri uri) {
		String tab = uri.getPath();
		
		if (tab != null && !tab.isEmpty()) {
			// path format: /<tab>/<extra>
			tab = tab.substring(1);
			if (tab.startsWith("home")) {
				this.getTabHost().setCurrentTab(0);
			} else if (tab.startsWith("messages")) {
				this.getTabHost().setCurrentTab(2);
			} else if (tab.startsWith("rewards")) {
				this.getTabHost().setCurrentTab(3);
			}
			
			Intent deepLink = new Intent(DEEP_LINK);
			int firstSlash = tab.indexOf('/');
			if (firstSlash > 0) {
				deepLink.putExtra(DEEP_LINK, tab.substring(firstSlash + 1));
			}
			sendBroadcast(deepLink);
		}
		
	}
	
	public static void setShouldCheckForConfigUpdates(boolean shouldCheck) {
		mShouldCheckForConfigUpdates = shouldCheck;
	}

	/**
	 * The order of the tabs fixes the indices used elsewhere: 0 purchases, 1 surveys, 2 messages,
	 * 3 rewards, 4 settings.
	 */
	private void SetUpTabs() {
		TabHost.TabSpec spec; // Reusable TabSpec for each tab
		Intent intent; // Reusable Intent for each tab
		final TabHost tabHost = this.getTabHost(); // The activity TabHost
		Resources res = getResources(); // Resource object to get Drawables

		// Create an intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, NewPurchasesGroup.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost
				.newTabSpec("newpurchases")
				.setIndicator("",
						res.getDrawable(R.drawable.tab1_icon))

				.setContent(intent);

		tabHost.addTab(spec);

		// Create an intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, SurveyGroup.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost
				.newTabSpec("surveys")
				.setIndicator("",
						res.getDrawable(R.drawable.tab2_selector))
				.setContent(intent);
		tabHost.addTab(spec);

		// Create an intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, MessageCenterGroup.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost
				.newTabSpec("messagecenter")
				.setIndicator("",
						res.getDrawable(R.drawable.tab3_selector))
				.setContent(intent);
		tabHost.addTab(spec);

		// Create an intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, RewardGroup.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost
				.newTabSpec("info")
				.setIndicator("",
						res.getDrawable(R.drawable.tab4_selector))
				.setContent(intent);
		tabHost.addTab(spec);

		// Create an intent to launch an Activity for the tab (to be reused)
		intent = new Intent().setClass(this, SettingsGroup.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		spec = tabHost
				.newTabSpec("settings")
				.setIndicator("",
						res.getDrawable(R.drawable.tab5_selector))
				.setContent(intent);
		tabHost.addTab(spec);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Ten density-independent pixels converted to pixels, e.g. 20 px at density 2.0.
		int padding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 10, metrics);

		tabHost.getTabWidget().setBackgroundColor(
				getResources().getColor(R.color.tab_background_color));

		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			View tabView = tabHost.getTabWidget().getChildAt(i);
			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.drawable.apptheme_tab_indicator_holo);

			tabView.getHeight();
			tabView.getWidth();

			tabHost.getTabWidget()
					.getChildAt(i)
					.setPadding(padding, padding,
							padding, padding);
		}

		// set the first tab as default (zero based)
		tabHost.setCurrentTab(0);

		// The tab widget in the layout must be a BadgeTabWidget for this cast to succeed; after
		// init, the inbox listener keeps tab 2's badge equal to the unread message count.
		BadgeTabManager.init((BadgeTabWidget) findViewById(android.R.id.tabs));
		UAirship.shared().getInbox()
				.addListener(new RichPushInbox.Listener() {

					@Override
					public void onInboxUpdated() {
						BadgeTabManager.getInstance().setBadgeAtIndex(
								UAirship.shared().getInbox().getUnreadCount(),
								2);
					}
				});

		// Repeats the survey counting from updateSurveysBadge to set the initial badge, but reads
		// configInfo directly rather than falling back to 10.
		List<SurveyInfo> validSurveys = new ArrayList<SurveyInfo>();

		for (int i = 0; i < NCPMobileApp.DataUtils.getSurveys().size(); i++) {
			SurveyInfo surveyInfo = NCPMobileApp.DataUtils.getSurveys().get(
					i);
			SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");

			try {

				if (null != surveyInfo.expirationDate) {
					df.parse(surveyInfo.expirationDate);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {

				e.printStackTrace();
			}

			Calendar cal = df.getCalendar();
			Calendar currentTime = Calendar.getInstance();

			if (!cal.before(currentTime)) {
				validSurveys.add(surveyInfo);
			}
		}

		int nbSurvey = Math.min(NCPMobileApp.configInfo.maxWebTriggerPopupSurveys,
					validSurveys.size());
		BadgeTabManager.getInstance().setBadgeAtIndex(nbSurvey, 1);
		
		// Tab 0 click: from another tab it just switches. On tab 0, a trip with scanned items asks
		// before resetting, and a started trip with no items resets at once; otherwise nothing
		// happens.
		tabHost.getTabWidget().getChildAt(0)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if (getTabHost().getCurrentTab() == 0) {
							if (TripManager.tripStarted == true
									&& TripManager.getTrip().scannedItems != null
									&& TripManager.getTrip().scannedItems
											.size() > 0) 
							{
								Activity activity = MainScreenTabHolder.this.getCurrentChildActivity(); 
								if (activity != null && activity instanceof NewPurchasesItemDetailScreen) 
								{
									NewPurchasesItemDetailScreen screen = (NewPurchasesItemDetailScreen)activity;
									// The detail screen is told a dialog is coming before the
									// check below, and it is told again through dialogCancelled if
									// the user answers no.
									screen.dialogShown();
									if (screen.isOpeningNextScreen())
									{
										return;
									}
								}
								else if (activity != null && activity instanceof NewPurchasesSelectRetailerScreen) 
								{
									Activity currentActivity = getLocalActivityManager().getCurrentActivity(); 							
									if (currentActivity != null && currentActivity instanceof NewPurchasesGroup) 
									{
										if (((NewPurchasesGroup)currentActivity).isOpeningActivityCapture()) 
										{
											// a scanning activity is launching, ignore the tab clicks
											return;
										}
									}
								}

								
								AlertDialog.Builder alert;
								alert = new Builder(
										MainScreenTabHolder.this);

								alert.setTitle(getString(R.string.warning));
								alert.setMessage(getString(R.string.cancel_trip));
								alert.setCancelable(false);

								alert.setPositiveButton(
										getString(R.string.yes),
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												// Resets every part of the trip and sends the
												// purchases group back to its first screen.
												TripManager.tripStarted = false;
												TripManager.getTrip().mainShopper = null;
												if (TripManager.getTrip().additionalShoppers != null)
													TripManager.getTrip().additionalShoppers
															.clear();
												TripManager.getTrip().store = new StoreInfo();
												TripManager.getTrip().shoppingDate = Calendar
														.getInstance();
												if (TripManager.getTrip().scannedItems != null)
													TripManager.getTrip().scannedItems
															.clear();
												NCPMobileApp.newPurchaseGroup
														.startOver();
												dialog.cancel();
											}
										})
										.setNegativeButton(
												getString(R.string.no),
												new DialogInterface.OnClickListener() {
													public void onClick(
															DialogInterface dialog,
															int which) {
														dialog.cancel();
														Activity activity = MainScreenTabHolder.this.getCurrentChildActivity();
														if (activity != null && activity instanceof NewPurchasesItemDetailScreen) 
														{
															NewPurchasesItemDetailScreen screen = 
																(NewPurchasesItemDetailScreen)activity;
															screen.dialogCancelled();
														}
													}
												});

								if (alert != null)
								{
									AlertDialog dialog = alert.create();
									dialog.show();
								}
							}
							else if (TripManager.tripStarted == true)							 
							{	
								// A screen already opening its next screen keeps the trip;
								// otherwise its delayed advance scanning is aborted before the
								// trip is reset.
								Activity activity = MainScreenTabHolder.this.getCurrentChildActivity(); 
								if (activity != null && activity instanceof NewPurchasesItemDetailScreen) 
								{
									NewPurchasesItemDetailScreen screen = (NewPurchasesItemDetailScreen)activity;
									if (screen.isOpeningNextScreen())
									{
										return;
									}
									else
									{
										Log.e("MAIN_SCREEN_TAB_HOLDER","ABORT DELAYED ADVANCED SCANNING");
										screen.abortAdvanceScanning();
									}
								}
								
								
								TripManager.tripStarted = false;
								TripManager.getTrip().mainShopper = null;
								if (TripManager.getTrip().additionalShoppers != null)
									TripManager.getTrip().additionalShoppers.clear();
								TripManager.getTrip().store = new StoreInfo();
								TripManager.getTrip().shoppingDate = Calendar.getInstance();
								if (TripManager.getTrip().scannedItems != null)
									TripManager.getTrip().scannedItems.clear();
								NCPMobileApp.newPurchaseGroup.startOver();
							}
						} else {
							getTabHost().setCurrentTab(0);
						}
					}
				});

		// Tab 0 is skipped because it already has its own click handler above.
		for (int i = 1; i < getTabWidget().getChildCount(); i++) {
			View tabview = getTabWidget().getChildAt(i);
			
			tabview.setTag(new Integer(i));
			tabview.setOnClickListener(mDefaultTabClickListener);
		}
	}
	
	/**
	 * Returns the inner activity shown by the current tab's ExtendedActivityGroup, or null when
	 * the tab holds something else.
	 */
	private Activity getCurrentChildActivity() 
	{
		Activity currentActivity = getLocalActivityManager().getCurrentActivity(); 
		if (currentActivity != null && currentActivity instanceof ExtendedActivityGroup) 
		{
			return ((ExtendedActivityGroup)currentActivity).getCurrentActivity(); 
		}
		return null;
	}

	@Override
	public void onTabChanged(String tabId) {
		// Records the selected tab in the static currentIndex and hides the header overlay that
		// the login and first-time paths show.
		currentIndex = getTabHost().getCurrentTab();
		NCPMobileApp.headerBar.Overlay.setVisibility(View.GONE);
	}

	/**
	 * Reports whether a file with this name exists in the app's private storage; any IOException
	 * while opening or closing it counts as absent.
	 */
	public boolean doesCodeBookImageFileExist(String fileName) {
		boolean fileFound = true;
		FileInputStream fis = null;
		try {
			fis = openFileInput(fileName);
			fis.close();

		} catch (IOException e) {
			fileFound = false;
		}
		return fileFound;
	}

	/**
	 * Stores the header views in the app-wide headerBar, which onResume and onTabChanged use, so
	 * this must run in onCreate before those are called.
	 */
	public void SetUpHeader() {
		TabHeaderBar bar = new TabHeaderBar();

		bar.Header = findViewById(R.id.Header);
		bar.Header.setBackgroundColor(getResources().getColor(
				R.color.nav_bar_color));
		bar.HeaderButtonLeft = findViewById(R.id.headerButtonLeft);
		bar.HeaderButton1 = findViewById(R.id.headerButton1);
		bar.HeaderButton2 = findViewById(R.id.headerButton2);
		bar.HeaderButton3 = findViewById(R.id.headerButton3);
		bar.HeaderText = findViewById(R.id.HeaderText);
		bar.Overlay = findViewById(R.id.ivOverlay);

		NCPMobileApp.headerBar = bar;
	}

	/**
	 * DownloadDatabaseItems2 callback: from a count of 0, failures 1 to 4 each start a retry and
	 * the fifth stops, so there are five attempts at most. Success starts a survey download only
	 * when the intent asked for CHECK_CONFIG.
	 */
	@Override
	public void onFinish(boolean success, List<Integer> triggerIdList) {
		if (success == false) {
			mDownloadCount++;

			if (mDownloadCount < 5) {
				new DownloadDatabaseItems2(
						this, this, triggerIdList).execute();
			}
		}
		// Download survey data when a config check was requested.
		else if (this.getIntent().getBooleanExtra(
				"CHECK_CONFIG", false)) {
			doRemoteSurveyDownload();
		}
	}

	/**
	 * Counts this attempt against the retry limit checked in surveyDownloadFinish; a null item
	 * list is passed.
	 */
	private void doRemoteSurveyDownload() {
		m_remoteSurveyDownloadTryCount++;
		m_surveyDownloadTask = new SurveyDownloadTask(this, this, null);
		m_surveyDownloadTask.execute();
	}

	/**
	 * Starts the first initial download and a 60-second timeout; the Handler is created on the
	 * calling thread, so the timeout runs there too.
	 */
	private void doInitialDownload() {
		m_downloadTryCount++;
		m_downloadData = new InitialDownloadTask(this, null);
		m_downloadData.execute();

		getTabHost().getTabWidget().getChildAt(0).setKeepScreenOn(true);

		m_downloadTimer = new Handler();
		m_downloadTimerTask = new TimerTask() {
			@Override
			public void run() {
				// Runs only if doneLoading has not finished first; it closes the download task's
				// progress dialog and warns about a weak signal.
				if (m_finished == false) {
					m_finished = true;
					m_downloadData.m_dialog.dismiss();

					getTabHost().getTabWidget().getChildAt(0)
							.setKeepScreenOn(false);

					AlertDialog.Builder alert = new Builder(
							MainScreenTabHolder.this);
					alert.setTitle(getString(R.string.warning));
					alert.setMessage(getString(R.string.unable_to_dowload_stronger_signal));
					alert.setCancelable(false);
					alert.setPositiveButton(getString(android.R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									dialog.dismiss();
								}
							});

					AlertDialog dialog = alert.create();
					dialog.show();

				}
			}
		};
		m_downloadTimer.postDelayed(m_downloadTimerTask, 60 * 1000); // 60 seconds
	}

	/**
	 * Handles the web-login result. A scan type other than "A" or a locked-out token only shows a
	 * message (the lockout also clears the trip); any other success stores the session and
	 * restarts this activity.
	 */
	public void loginCallback(LoginState result, Exception e) {
		if ((e == null) && result.success) {
			// Check to make sure user can login with scan type = A
			if (result.success) {
				if (!result.scanType.equals("A")) {
					AlertDialog.Builder alert = new Builder(
							MainScreenTabHolder.this);
					alert.setMessage(getString(R.string.not_enabled_for_login));
					alert.setCancelable(false);
					alert.setPositiveButton(
							getString(android.R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int whichButton) {
									dialog.cancel();
								}
							});
					alert.create().show();
				}
				// Check if locked out.
				else if (result.token
						.equals(getString(R.string.locked_out_token))) {
					AlertDialog.Builder alert = new Builder(
							MainScreenTabHolder.this);
					alert.setMessage(getString(R.string.locked_out_error_message)
									+ " "
									+ NCPMobileApp.configInfo.PanelistSupportCenterPhone);
					alert.setTitle(R.string.access_denied);
					alert.setCancelable(false);
					alert.setPositiveButton(
							getString(android.R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int whichButton) {
									dialog.cancel();
								}
							});
					alert.create().show();

					TripManager.tripStarted = false;
					TripManager.getTrip().mainShopper = null;
					if (TripManager.getTrip().additionalShoppers != null)
						TripManager.getTrip().additionalShoppers.clear();
					TripManager.getTrip().store = new StoreInfo();
					TripManager.getTrip().shoppingDate = Calendar
							.getInstance();
					if (TripManager.getTrip().scannedItems != null)
						TripManager.getTrip().scannedItems.clear();
				} else {
					if (!TextUtils.isEmpty(getString(R.string.apps_flyer_key))) {
						AppsFlyerLib.setAppUserId(result.panelistId);
						AppsFlyerLib
								.sendTrackingWithEvent(
										getApplicationContext(),
										"registration-end", "");
					}

					NCPMobileApp.DataUtils
							.setUsername(result.panelistId);
					NCPMobileApp.DataUtils.setLoggedInSuccessfully(true);
					NCPMobileApp.DataUtils.setToken(result.token);
					ConfigAuthority.getInstance(this).setOption("disclaimerURL",result.disclaimerURL);

					// A missing language id falls back to "en".
					if (result.langId == null)
						NCPMobileApp.DataUtils.LangUtils
								.setLanguageSetting("en");
					else
						NCPMobileApp.DataUtils.LangUtils.setLanguageSetting(result.langId);
					
					// Clearing the stored join URL stops webLogin from sending a later launch to
					// the join screen.
					SharedPreferences settings = this.getSharedPreferences(
							"JoinPreferences", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("StoredURL", null);
					editor.commit();

					// CLEAR_TOP together with finish restarts this activity with the new login and
					// language state.
					Intent intent = new Intent(
							this,
							MainScreenTabHolder.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();

				}
			}
		} else {
			// A failed request or an unsuccessful result shows an error dialog, and its button
			// opens LoginScreen.
			AlertDialog.Builder alert = new Builder(MainScreenTabHolder.this);
			alert.setTitle(getString(R.string.error));
			alert.setMessage(getString(R.string.unable_login_error));
			alert.setCancelable(false);
			alert.setPositiveButton(getString(android.R.string.ok),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.cancel();
							Intent intent = new Intent(
									MainScreenTabHolder.this,
									LoginScreen.class);
							startActivity(intent);
						}
					});
			alert.create().show();
		}

	}
	
}
