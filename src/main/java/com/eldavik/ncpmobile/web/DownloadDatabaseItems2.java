/*
 * Refreshes locally stored reference data by stepping through eleven numbered calls, 0 to 10, one
 * at a time on the background thread. Each step either starts a web request, passing this object
 * and the name of its callback method, or reports progress at once; the loop then waits until
 * onProgressUpdate clears m_doSleep. Call 0 always runs and fills the static m_configInfoUpdate,
 * whose server timestamps decide whether stores, channels, code book and configuration are
 * fetched. A configuration fetch in turn sets m_doConfigUpdates, which gates calls 7 to 10.
 * Failures build up in failedCalls and m_retry, and onPostExecute reports them and advances the
 * stored fetch times.
 */
package com.eldavik.ncpmobile.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.util.Log;

import com.dalrotia.acgretrofit.ACGRetrofitManager;
import com.dalrotia.acgretrofit.ACGRetrofitRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activities.NCPMobileApp;
import com.eldavik.ncpmobile.activities.NewPurchasesScreen;
import com.eldavik.ncpmobile.data.ConfigurationInfo;
import com.eldavik.ncpmobile.data.ConfigurationUpdateInfo;
import com.eldavik.ncpmobile.data.PictureChannel;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.responses.CardTypesResponse;
import com.eldavik.ncpmobile.data.responses.CodeBookResponse;
import com.eldavik.ncpmobile.data.responses.CouponSourcesResponse;
import com.eldavik.ncpmobile.data.responses.ProductUsesResponse;
import com.eldavik.ncpmobile.data.responses.PromotionsResponse;
import com.eldavik.ncpmobile.interfaces.ConfigSettings;
import com.eldavik.ncpmobile.interfaces.DownloadCallback;
import com.eldavik.ncpmobile.utilities.CodeBookBackgroundImageDownload;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.web.service.StoreChannelsService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class DownloadDatabaseItems2 extends BaseThreadedClass{

	/**
	 * Call indexes run in numeric order, not declaration order, so CONFIGURATION (3) always comes
	 * before calls 7 to 10, which depend on it. TOTAL_CALLS is the number of indexes, not an index
	 * itself.
	 */
	private static final int PROMOTIONS = 7;
	private static final int CARD_TYPES = 8;
	private static final int COUPON_SOURCES = 9;
	private static final int PRODUCT_USES = 10;
	private static final int TOTAL_CALLS = 11;

	private static final int STORE_CHANNELS = 1;

	private static final int CODE_BOOK = 2;

	private static final int CONFIGURATION = 3;

	private static final int PUBLISH_ONE = 4;
	private static final int STORES = 5;

	private static final int PUBLISH_TWO = 6;

	private static final int CONFIGURATION_UPDATE = 0;

	private static Gson sGson = new GsonBuilder()
	.setDateFormat(DownloadDatabaseItems2.DATE_FORMAT).create();

	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	private ProgressDialog m_dialog;
	private Activity m_parent;
	/**
	 * Handshake with the wait loop in doInBackground: it is set before each call starts and
	 * cleared by onProgressUpdate when that call reports back.
	 */
	private boolean m_doSleep = false;
	private boolean m_retry = false;

	private DownloadCallback mNotify;

	/**
	 * Static, so it outlives a single instance: a run built with explicit call indexes keeps the
	 * value from an earlier run until call 0's callback succeeds and replaces it.
	 */
	private static ConfigurationUpdateInfo m_configInfoUpdate = null;

	/**
	 * Snapshot of the stored configuration fetch time, taken when call 0 succeeds; null means
	 * configuration is fetched unconditionally.
	 */
	private Calendar m_prevConfigListFetchTime;

	private boolean m_doConfigUpdates = false;

	/**
	 * Indexes the caller asked for. The callbacks treat a size of TOTAL_CALLS as a full run, which
	 * overwrites stored lists.
	 */
	private List<Integer> callsToPerform;

	private List<Integer> failedCalls;

	public DownloadDatabaseItems2(Activity parent, DownloadCallback parentCallback, List<Integer> callIndexes)
	{
		super(parent);
		m_parent = parent;
		mNotify = parentCallback;
		// A null list means a full run: all indexes from 0 to 10 are requested and the shared
		// config info is cleared.
		if(callIndexes == null)
		{
			m_configInfoUpdate = null;
			callsToPerform = new ArrayList<Integer>();
			for(int i = 0; i < TOTAL_CALLS; i++)
			{
				callsToPerform.add(i);
			}
		} else {
			callsToPerform = callIndexes;
		}
		failedCalls = new ArrayList<Integer>();
	}

	public boolean needToRetry()
	{
		return m_retry;
	}

	// TEST METHOD FOR TESTING DATA DOWNLOAD
	private Calendar getTestDate()
	{
		// Parses 2/1/1950 as month/day/year and returns the formatter's calendar, which parse
		// leaves set to that date; if parsing throws, the current time is returned.
		String dateInString = "2/1/1950";
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy",Locale.US);
		Calendar cal= Calendar.getInstance();

		try {

			formatter.parse(dateInString);
			cal = formatter.getCalendar();

		} catch (ParseException e) {
			e.printStackTrace();
		}
		catch(java.lang.NullPointerException e)
		{
			e.printStackTrace();
		}

		return cal;
	}


	@Override
	protected Void doInBackground(Void... params) {

		// When the stored app version differs from the current one, all three fetch times are
		// reset to 1950, so every before() comparison against server timestamps below is true and
		// the data is fetched again.
		if(!NCPMobileApp.DataUtils.getStoredVersion().equals(NCPMobileApp.DataUtils.getCurrentVersion()))
		{
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				cal.setTime(dateformat.parse("1950-1-1 12:00:00"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			NCPMobileApp.DataUtils.setStoreListFetchTime("1950-1-1 12:00:00", cal);
			NCPMobileApp.DataUtils.setConfigListFetchTime("1950-1-1 12:00:00", cal);
			NCPMobileApp.DataUtils.setLastCodeBookFetchTime("1950-1-1 12:00:00", cal);
		}

		for(int call = 0; call < TOTAL_CALLS; call++)
		{
			// Set before the request starts, because a callback may report back before the wait
			// loop is reached; setting it later would lose that signal and hang the loop.
			m_doSleep = true;
			// Call 0 runs whatever callsToPerform holds; skipped indexes continue before the wait
			// loop, so they never block.
			if(call > 0 && !callsToPerform.contains(call))
			{
				continue;
			}
			switch(call)
			{
			case CONFIGURATION_UPDATE:
				m_doSleep = true;
				WebServiceClient.getConfigurationUpdate(this,"getConfigurationUpdateCallback",null, "");
				break;
			// Besides the build variant, this requires config info and a store-list fetch time
			// older than the server's; otherwise the step reports success.
			case STORE_CHANNELS:
				// only fetch channels if we are NCP
				if((ConfigAuthority.getInstance(NCPMobileApp.m_instance).getBuildVariant() == ConfigSettings.BuildVariant.NCP_MOBILE) &&
						m_configInfoUpdate!=null
						&& NCPMobileApp.DataUtils.getStoreListFetchTime().before(m_configInfoUpdate.getStoreListLastUpdated()))
				{
					doGetNewChannelRequest();
				}
				else
					publishProgress(0);
				break;

			case STORES:
				// Example: a stored store fetch time of 1950-01-01 against a later server
				// store-list date makes before() true, so stores are requested; with no config
				// info the step only reports success.
				if(m_configInfoUpdate!=null)
				{
					if(NCPMobileApp.DataUtils.getStoreListFetchTime().before(m_configInfoUpdate.getStoreListLastUpdated()))
						WebServiceClient.getStores(this, "getStoresCallback", null,"");
					else
						publishProgress(0); // generic successful result
				} else {
					publishProgress(0); // generic successful result
				}
				break;

			case CODE_BOOK:
				if(m_configInfoUpdate!=null)
				{
					if(NCPMobileApp.DataUtils.getLastCodeBookFetchTime().before(m_configInfoUpdate.getCodeBookLastUpdated()))
						WebServiceClient.getCodeBook(this,"getCodeBookCallback", null, "");
					else
						publishProgress(0); // generic successful result
				}
				else
					publishProgress(0); // generic successful result
				break;

				/// these items are initiated by the configuration info:
			case CONFIGURATION:
				if(m_configInfoUpdate != null)
				{
					if(m_prevConfigListFetchTime == null ||
							m_prevConfigListFetchTime.before(m_configInfoUpdate.getConfigurationLastUpdated()))
					{
						// The flag is set before the request, so calls 7 to 10 run even if the
						// configuration callback later fails; if index 3 is not requested, the
						// flag stays false and those calls only report progress.
						m_doConfigUpdates = true;
						WebServiceClient.getConfiguration(this,"getConfigurationCallback",null, "");
					}
					else
						publishProgress(0);
				} else {
					publishProgress(0);
				}
				break;

			case PROMOTIONS:
				if(m_doConfigUpdates)
					WebServiceClient.getPromotionsList(this, "getPromotionsCallback", null, "");
				else
					publishProgress(0);
				break;

			case CARD_TYPES:
				if(m_doConfigUpdates)
					WebServiceClient.getCardTypesList(this, "getCardTypeCallback", null, "");
				else
					publishProgress(0);
				break;

			case COUPON_SOURCES:
				if(m_doConfigUpdates)
					WebServiceClient.getCouponSourcesList(this, "getCouponSourcesCallback", null, "");
				else
					publishProgress(0);
				break;

			case PRODUCT_USES:
				if(m_doConfigUpdates)
					WebServiceClient.getProductUsageList(this, "getProductUsesCallback", null, "");
				else
					publishProgress(0);
				break;
			case PUBLISH_ONE:  // each of these will mark by pumping the progress they are done
				publishProgress(0);
				break;
			case PUBLISH_TWO:
				publishProgress(0);
				break;
			}

			// Polls every 500 ms until onProgressUpdate clears the flag; a step that called
			// publishProgress itself has already cleared it, so the loop exits at once.
			while(m_doSleep)
			{
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}

	@Override
	protected void onPreExecute() {
		if(m_dialog == null)
		{
			// For NewPurchasesScreen, the dialog is shown on the activity two levels up its parent
			// chain. The dialog is indeterminate, not cancelable, and created only once per
			// instance.
			if(m_parent.getClass().equals(NewPurchasesScreen.class))
			{
				m_dialog = ProgressDialog.show(m_parent.getParent().getParent(), "", m_parent.getString(R.string.checking_for_updates),true,false);
			}
			else
				m_dialog = ProgressDialog.show(m_parent, "", m_parent.getString(R.string.checking_for_updates),true,false);
		}
	}

	/**
	 * Runs on whichever thread called publishProgress, since the base class does not post it to
	 * the UI thread; clearing the flag releases the wait loop for the next call.
	 */
	@Override
	protected void onProgressUpdate(Integer... progress) {
		// done sleeping
		m_doSleep = false;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Without config info nothing can be dated, so only the dialog and the callback are
		// handled. The app version is saved in both branches, so the 1950 reset in doInBackground
		// happens once per version change.
		if(m_configInfoUpdate != null){
			// The code book time is advanced to the server's date whenever CODE_BOOK did not fail,
			// including runs where it was not stale and no request was made.
			if(!failedCalls.contains(CODE_BOOK))
			{
				NCPMobileApp.DataUtils.setLastCodeBookFetchTime(m_configInfoUpdate.codebookLastUpdated, m_configInfoUpdate.getCodeBookLastUpdated());
			}

			if(!failedCalls.contains(STORES))
			{

			}
			// If anything failed, onFinish reports it and the configuration fetch time is not
			// advanced. The next run therefore fetches configuration again.
			m_dialog.dismiss();
			// The first argument is true only when no call failed.
			mNotify.onFinish(!m_retry, failedCalls);
			if (!m_retry) {
				// we only mark these as done when all calls have completed
				NCPMobileApp.DataUtils.setConfigListFetchTime(m_configInfoUpdate.configurationLastUpdated, m_configInfoUpdate.getConfigurationLastUpdated());
				NCPMobileApp.DataUtils.setSurveysLastSyncedDate(Calendar.getInstance());
			}
		} else {
			m_dialog.dismiss();
			mNotify.onFinish(!m_retry, failedCalls);
		}
		Log.d("storeupdate", "saving version in dbitems2" + Integer.toString(Build.VERSION.SDK_INT));
		NCPMobileApp.DataUtils.saveVersion(NCPMobileApp.DataUtils.getCurrentVersion());
	}

	public void getConfigurationUpdateCallback(ConfigurationUpdateInfo info, Exception error)
	{
		if (error == null) {
			if(info == null){
				fail(CONFIGURATION_UPDATE);
			} else {
				// live data:
				try{
					// The config fetch time is captured here, before onPostExecute can advance it,
					// so the CONFIGURATION step compares against the value from before this run.
					m_configInfoUpdate = info;
					m_prevConfigListFetchTime = NCPMobileApp.DataUtils.getConfigListFetchTime();
				}  catch(Exception exception) {
					fail(CONFIGURATION_UPDATE);
				} 
			}
		} else {
			fail(CONFIGURATION_UPDATE);
		}
		/// check to see that the current configuration is good:

		if(m_retry)
		{
			// If call 0 failed and no config info is held from this or an earlier instance,
			// indexes 1 to 10 are all marked failed, since those steps would otherwise report
			// success without doing anything.
			if(m_configInfoUpdate == null) // if we don't have the basic data to run any of the requests
			{
				for(int failCall = 1; failCall < TOTAL_CALLS; failCall++)
					fail(failCall);
			}
		}
		publishProgress(0);
	}

	/**
	 * failedCalls is a list, so an index can be added twice, for example STORES from both the
	 * channel request and the stores callback.
	 */
	private void fail(int whichCall) {
		failedCalls.add(whichCall);
		m_retry = true;
	}

	public void getConfigurationCallback(ConfigurationInfo info, Exception e) {
		if (e == null) {
			if(info == null){
				fail(CONFIGURATION);
			} else {
				try{
					// A response is stored only if ServiceUrl is present; otherwise CONFIGURATION
					// is marked failed.
					if(info != null && info.ServiceUrl != null){
						NCPMobileApp.DataUtils.saveConfiguationData(info);
					} else {
						fail(CONFIGURATION);
					}
				} catch(Exception exception){
					fail(CONFIGURATION);
				}
			}
		} else {
			fail(CONFIGURATION);
		}
		publishProgress(0);
	}

	public void doGetNewChannelRequest()
	{
		// Every failure path of this request is recorded under the STORES index, and each path
		// ends by reporting progress to release the wait loop.
		ACGRetrofitRequest<Response> request = new ACGRetrofitRequest<Response>() {

			@Override
			public void onSuccess(Response result, Response response) {
				try {
					// The body is read as ISO-8859-1 and parsed as a JSON array of channels; a
					// null or malformed body throws and is caught below as a failure.
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(result.getBody().in(), "ISO-8859-1"));

					PictureChannel[] channels = new Gson().fromJson(reader, PictureChannel[].class);

					final List<PictureChannel> channelList = Arrays.asList(channels);
					int channelListSize = channelList.size();


					// Channels replace the stored set when none are stored or on a full run. On a
					// partial run, they replace it only when the stored code book holds fewer
					// items than the new channel list.
					if(NCPMobileApp.DataUtils.getChannels() == null ||
							callsToPerform.size() == TOTAL_CALLS){
						NCPMobileApp.DataUtils.savePictureChannels(channelList);
					}
					else
					{
						if(NCPMobileApp.DataUtils.getCodeBook().size() < channelList.size()){
							NCPMobileApp.DataUtils.savePictureChannels(channelList);
						}
					}

					ArrayList<String> filesToDownloadTemp = new ArrayList<String>();
					//check for all new images and download them.
					for(PictureChannel channel : channelList){
						if(channel.pictureUrl == null)
							continue;
						// The local file name is the text after the last slash, so a URL ending in
						// /img/a.png gives a.png. URLs with no saved file are queued for download
						// on the UI thread.
						String filename = channel.pictureUrl.substring(channel.pictureUrl.lastIndexOf("/") + 1);
						if(!doesCodeBookImageFileExist(filename)){
							filesToDownloadTemp.add(channel.pictureUrl);
						}
					}

					final ArrayList<String> filesToDownload = filesToDownloadTemp; //for run on ui thread

					if(filesToDownload.size() > 0){
						m_parent.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								new CodeBookBackgroundImageDownload(m_parent, filesToDownload).execute();
							}
						});
					}

					if(channelList.size() < channelListSize){
						DownloadDatabaseItems2.this.fail(STORES);
					}

				} catch(Exception e){
					DownloadDatabaseItems2.this.fail(STORES);
				}
				publishProgress(0);
			}

			@Override
			public void onFailure(RetrofitError retrofitError) {
				super.onFailure(retrofitError);
				DownloadDatabaseItems2.this.fail(STORES);
				publishProgress(0);
			}
		};

		ACGRetrofitManager.getInstance()
		.prepareRequest(request, StoreChannelsService.class)
		.getStoreChannels(NCPMobileApp.DataUtils.getUsername(),
				NCPMobileApp.DataUtils.getToken(),
				"true",
				NCPMobileApp.DataUtils.LangUtils.getLanguageString(),
				request);
	}

	/**
	 * Checks the app's private file storage: opening and closing succeed only if the file exists,
	 * and a missing file raises FileNotFoundException, an IOException, which gives false.
	 */
	public boolean doesCodeBookImageFileExist(String filename){
		boolean fileExists = false;
		try {
			m_parent.openFileInput(filename).close();
			fileExists = true;
		} catch (IOException e) {
			return false;
		}
		return fileExists;
	}

	public void getPromotionsCallback(PromotionsResponse response, Exception e)
	{
		if(e == null)
		{
			if(response != null)
			{
				// A list shorter than numberOfEntries counts as incomplete: with 40 items for 42
				// entries, nothing is saved and PROMOTIONS fails, while a longer list is accepted.
				// The same rule applies in the three callbacks that follow.
				if(response.promotions == null ||
						response.promotions.size() < response.numberOfEntries){
					fail(PROMOTIONS);
				} else {
					try{
						NCPMobileApp.DataUtils.savePromoTypes(response.promotions);
					} catch(Exception exception) {
						fail(PROMOTIONS);
					}
				}
			} else {
				fail(PROMOTIONS);
			}
		} else {
			fail(PROMOTIONS);
		}
		publishProgress(0);
	}

	public void getProductUsesCallback(ProductUsesResponse response, Exception e)
	{
		if(e == null)
		{
			if(response != null)
			{
				if(response.productUses == null ||
						response.productUses.size() < response.numberOfEntries){
					fail(PRODUCT_USES);
				} else {
					try{
						NCPMobileApp.DataUtils.saveProductUses(response.productUses);
					} catch(Exception exception){
						fail(PRODUCT_USES);
					}
				}
			} else {
				fail(PRODUCT_USES);
			}
		} else {
			fail(PRODUCT_USES);
		}
		publishProgress(0);
	}

	public void getCardTypeCallback(CardTypesResponse response, Exception e)
	{
		if(e == null){
			if(response != null)
			{
				if(response.cardTypes == null ||
						response.cardTypes.size() < response.numberOfEntries){
					fail(CARD_TYPES);
				} else {
					try{
						NCPMobileApp.DataUtils.saveCardTypes(response.cardTypes);
					} catch(Exception exception) {
						fail(CARD_TYPES);
					}
				}
			} else {
				fail(CARD_TYPES);
			}
		} else {
			fail(CARD_TYPES);
		}
		publishProgress(0);
	}

	public void getCouponSourcesCallback(CouponSourcesResponse response, Exception e)
	{
		if(e == null){
			if(response != null)
			{
				if(response.couponSources == null ||
						response.couponSources.size() < response.numberOfEntries){
					fail(COUPON_SOURCES);
				} else {
					try{
						NCPMobileApp.DataUtils.saveCouponSources(response.couponSources);
					} catch(Exception exception) {
						fail(COUPON_SOURCES);
					}
				}
			} else {
				fail(COUPON_SOURCES);
			}
		} else {
			fail(COUPON_SOURCES);
		}
		publishProgress(0);
	}

	public void getStoresCallback(ArrayList<StoreInfo> stores, Exception error)
	{
		if (error == null) {
			if(stores == null)
			{
				fail(STORES);
			} else {
				try{
					// A full run always replaces the stored list; a partial run replaces it only
					// when the new list is larger, so 118 stores received against 120 stored keeps
					// the 120.
					if(NCPMobileApp.DataUtils.getStoreList() == null ||
							callsToPerform.size() == TOTAL_CALLS){
						NCPMobileApp.DataUtils.saveStoreList(stores);
					} else {
						if(NCPMobileApp.DataUtils.getStoreList().size() < stores.size()){
							NCPMobileApp.DataUtils.saveStoreList(stores);
						}
					}
					// update favorite stores store ids
					NCPMobileApp.DataUtils.cleanFavoriteStores();

					NCPMobileApp.DataUtils.getFavoriteStoresToDelete();

					Calendar cal = Calendar.getInstance();
					SimpleDateFormat dt = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					// The store fetch time becomes the device's current time, not the server's
					// store-list date.
					NCPMobileApp.DataUtils.setStoreListFetchTime(dt.format(cal
							.getTime()), Calendar.getInstance());
				} catch(Exception exception) {
					fail(STORES);
				}
			}
		} else {
			fail(STORES);
		}
		publishProgress(0);
	}

	public void getCodeBookCallback(CodeBookResponse response, Exception e) {
		if (e != null) {
			fail(CODE_BOOK);
		} else {
			if(response != null)
			{
				int cbsize = response.numberOfEntries;

				// Same save rule as the store list, applied to the code book entries.
				if(NCPMobileApp.DataUtils.getCodeBook() == null ||
						callsToPerform.size() == TOTAL_CALLS){
					NCPMobileApp.DataUtils.saveCodeBook(response.entries);
				} else {
					if(NCPMobileApp.DataUtils.getCodeBook().size() < response.entries.size()){
						NCPMobileApp.DataUtils.saveCodeBook(response.entries);
					}
				}
				ArrayList<String> filesToDownloadTemp = new ArrayList<String>();
				for(int i = 0; i < response.entries.size(); i++){
					String pictureUrl = response.entries.get(i).pictureUrl;
					if(pictureUrl == null)
						continue;
					String filename = pictureUrl.substring(pictureUrl.lastIndexOf("/") + 1);
					if(!doesCodeBookImageFileExist(filename)){
						filesToDownloadTemp.add(response.entries.get(i).pictureUrl);
					}
				}

				final ArrayList<String> filesToDownload = filesToDownloadTemp; // for an inline runonuithread we need a *final* copy

				if(filesToDownload.size() > 0){
					m_parent.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							new CodeBookBackgroundImageDownload(m_parent, filesToDownload).execute();
						}
					});
				}

				// This count check runs after the entries were saved and images queued, so a short
				// list is still stored; the CODE_BOOK failure then stops onPostExecute from
				// advancing the code book fetch time.
				if(response.entries.size() < cbsize) {
					fail(CODE_BOOK);
				}
			} else {
				fail(CODE_BOOK);
			}
		}
		publishProgress(0);
	}
}
