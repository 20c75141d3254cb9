package com.eldavik.ncpmobile.activities;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import androidx.multidex.MultiDex;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.dalrotia.acgretrofit.ACGRetrofitManager;
import com.appsflyer.AppsFlyerLib;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.activtygroups.NewPurchasesGroup;
import com.eldavik.ncpmobile.data.CardTypeData;
import com.eldavik.ncpmobile.data.Channel;
import com.eldavik.ncpmobile.data.CodeBookElement;
import com.eldavik.ncpmobile.data.ConfigurationInfo;
import com.eldavik.ncpmobile.data.CouponSourceData;
import com.eldavik.ncpmobile.data.CustomerInfo;
import com.eldavik.ncpmobile.data.MethodOfPaymentData;
import com.eldavik.ncpmobile.data.NPAData;
import com.eldavik.ncpmobile.data.PictureChannel;
import com.eldavik.ncpmobile.data.ProductUseItem;
import com.eldavik.ncpmobile.data.PromotionTypeData;
import com.eldavik.ncpmobile.data.ShopperInfo;
import com.eldavik.ncpmobile.data.StoreInfo;
import com.eldavik.ncpmobile.data.SurveyInfo;
import com.eldavik.ncpmobile.data.SurveyTriggersInfo;
import com.eldavik.ncpmobile.data.TabHeaderBar;
import com.eldavik.ncpmobile.database.DatabaseAccess;
import com.eldavik.ncpmobile.utilities.ConfigAuthority;
import com.eldavik.ncpmobile.utilities.ShopperInfoNameComparator;
import com.eldavik.ncpmobile.web.service.CodeBookService;
import com.eldavik.ncpmobile.web.service.StoreChannelsService;
import com.mivanex.android.ACGConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

 /**
  * The static fields below are process-wide; m_instance and configInfo stay null until onCreate
  * runs, so code that runs earlier, such as the constructor, must not use them.
  */
 public class NCPMobileApp extends Application  {

	
	/**
	 * Assigned in onCreate; DataUtils and LangUtils use it to reach preferences, the database,
	 * resources and the package manager.
	 */
	public static NCPMobileApp m_instance;			// the instance of this app
	
	/**
	 * Recomputed by each call to setUnsecuredConfigurationData with a non-null argument: cleared
	 * first, then set only when the installed version is older than the server's
	 * ncpAndroidVersion.
	 */
	public static boolean NeedUpdate;				// true if the app version requires an update
	/**
	 * Filled from preferences in onCreate through loadCustomerInfo and replaced by
	 * saveCustomerInfo, which also writes the new values to preferences.
	 */
	public static CustomerInfo CustomerInfo;
	public static final String PREF_FILE = "JoinPreferences";
	public static final String STORED_URL = "StoredURL";
	public static final String BACKUP_PREF_FILE = "PrefsBackupFile";
	/**
	 * Shared configuration object: created empty in onCreate, filled from preferences by
	 * loadConfigurationData during setUp, patched by setUnsecuredConfigurationData and replaced
	 * whole by saveConfiguationData.
	 */
	public static ConfigurationInfo configInfo;
	public static TabHeaderBar headerBar;

	public static NewPurchasesGroup newPurchaseGroup ;

	public static PendingIntent mIntentRestart;

	public NCPMobileApp()
	{
		super();

		// Set in the constructor, so the 60 000 ms timeout is already in place when onCreate runs.
		ACGConfig.WebConfig.setRequestTimeout(60 * 1000); // 60 seconds

	}

	// Called when the app first loads.
	@Override
	public void onCreate(){

		super.onCreate();

		// Must be assigned first, because ConfigAuthority, DataUtils and LangUtils all read
		// m_instance during the steps below.
		m_instance = this;

		// Created before DataUtils.setUp, because setUp ends in refresh, whose
		// loadConfigurationData writes straight into this object's fields and would fail on null.
		configInfo = new ConfigurationInfo();

		// Both service interfaces are registered against the same base URL, taken from
		// ConfigAuthority.
		ACGRetrofitManager.getInstance().registerApi(
				this,
				ConfigAuthority.getInstance(m_instance).getBaseWebServicesURL(),
				CodeBookService.class);


		ACGRetrofitManager.getInstance().registerApi(
				this,
				ConfigAuthority.getInstance(m_instance).getBaseWebServicesURL(),
				StoreChannelsService.class);


		// now you must initialize the dataUtils subclass
		// otherwise bad things will happen to you
		DataUtils.setUp();

		//populate customer info
		CustomerInfo = DataUtils.loadCustomerInfo();

		// Runs after setUp, which opened the preferences that setLocale reads; any stored language
		// override is kept and only the device-derived locale is recomputed.
		DataUtils.LangUtils.setLocale();

		//appsflyer

		String appsflyerKey = getString(R.string.apps_flyer_key);

		// Tracking is skipped entirely when the apps_flyer_key resource is empty.
		if (! TextUtils.isEmpty(appsflyerKey)) {
			AppsFlyerLib.setAppsFlyerKey(appsflyerKey);
			AppsFlyerLib.sendTracking(getApplicationContext());
		}

	}
	@Override
	protected void attachBaseContext(Context newBase) {


		super.attachBaseContext(newBase);
		// Installed in attachBaseContext, right after super, so classes in secondary dex files can
		// be loaded before onCreate runs.
		MultiDex.install(this);
	}

	/**
	 * Reapplies the stored language override after a system configuration change, which would
	 * otherwise bring back the device locale for resources loaded afterwards.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
        // Checks the active language
        DataUtils.LangUtils.handleLanguageSetting();
    }

	// creates a String object with the date in mm/dd/yy format
	public static String stringForDate(String date)
	{
		// Takes fixed character positions from a string that starts yyyy-MM-dd: month from indices
		// 5-6, day from 8-9 and the two-digit year from 2-3, so 1950-01-01 00:00:00 becomes
		// 01/01/50. Null input or input shorter than 10 characters yields an empty string; the
		// text is not parsed or validated.
		String shortdate;
		
		String dateString = "";
		
		if (date != null)
		{
			if (date.length() >= 10)
			{
				shortdate = date.substring(2, 4);
				dateString = (new StringBuilder()).append(date.substring(5,7)).append("/").append(date.substring(8,10)).append("/").append(shortdate).toString();
			}
			
		}
		
		return dateString;		
	}
	
	/**
	 * Counts cached surveys whose expirationDate (MM/dd/yyyy) is not before now, caps the count,
	 * and either posts notification 1000 with the count as content info or cancels it; tapping the
	 * notification opens MainScreenTabHolder. It uses m_instance, so it must run after onCreate.
	 */
	public static void ShowNotification()
	{
		int surveyCount = 0;
		
		// Reads the shared survey cache, so the count reflects m_surveys as last reloaded rather
		// than the database.
		for (int i = 0; i < DataUtils.getSurveys().size(); i++) {
			SurveyInfo s = DataUtils.getSurveys().get(i);
			
		    // A new formatter per survey: after parse, getCalendar returns the formatter's own
		    // calendar holding the parsed date at midnight, so a survey expiring today is already
		    // before now and is not counted.
		    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
		    try {
		    	if (s.expirationDate != null)
		    	{
		    		df.parse(s.expirationDate);
		    	}
		    } catch (ParseException e) {
		        e.printStackTrace();
		    } catch (NullPointerException e) {
		        e.printStackTrace();
		    }
		    
		    Calendar selectedC = df.getCalendar();
		    Calendar today = Calendar.getInstance();

		    if (selectedC.before(today)) {
		    	//ignore
		    } else {
		        // selected date is not before today
		    	surveyCount++;
		    }
		}
		int maxwebsurveys = 10;
		
		if (configInfo != null)
		{
			// The cap comes from configInfo.maxWebTriggerPopupSurveys, which loadConfigurationData
			// defaults to 10; with 14 countable surveys and a cap of 10 the notification shows 10.
			maxwebsurveys = configInfo.maxWebTriggerPopupSurveys;
			surveyCount = Math.min(maxwebsurveys, surveyCount);
		}
		else
		{
			surveyCount = Math.min(10, surveyCount);
		}
		
		NotificationManager notificationManager = (NotificationManager) m_instance.getSystemService(NOTIFICATION_SERVICE);

		// The same id 1000 is used for cancel and for notify, so a zero count removes the
		// notification posted by an earlier call.
		if (surveyCount ==0 )
		{
			notificationManager.cancel(1000);
		}
		else
		{
		
		Bitmap icon = BitmapFactory.decodeResource(m_instance.getResources(), R.drawable.ic_launcher);

		NotificationCompat.Builder mBuilder =
		        new NotificationCompat.Builder(m_instance)
		        .setSmallIcon(R.drawable.ic_launcher)
		        .setLargeIcon(icon)
		        .setContentTitle(m_instance.getString(R.string.NCPMobileSplashString))
		        .setContentText(m_instance.getString(R.string.notification_message))
		        .setContentInfo(Integer.toString(surveyCount));
		        

		Intent resultIntent = new Intent(m_instance, MainScreenTabHolder.class);
		PendingIntent resultPendingIntent =
			    PendingIntent.getActivity(
			    m_instance,
			    0,
			    resultIntent,
			    0);
		mBuilder.setContentIntent(resultPendingIntent);
		
		// Sets an ID for the notification
		int mNotificationId = 1000;
		// Builds the notification and issues it.
		notificationManager.notify(mNotificationId, mBuilder.build());
		}
	}
	
	
	/**
	 * Scalar settings live in the NCPMobileData preferences with mirror fields here, and lists are
	 * cached from DatabaseAccess. setUp must run before the other members, because most of them
	 * dereference m_settings or m_databaseAccess without checking; getUsername, getToken and
	 * getDatabaseAccess are the ones that can open these themselves.
	 */
	public static class DataUtils
	{
		/**
		 * Creates the shared DatabaseAccess on first use if setUp has not; the retry loops below
		 * may replace this instance after an exception, and later calls return the replacement.
		 */
		public static DatabaseAccess getDatabaseAccess()
		{
			if (m_databaseAccess == null)
			{
				m_databaseAccess = new DatabaseAccess(m_instance);
			}
			return m_databaseAccess;
		}

		/**
		 * Returns a new DatabaseAccess on the RegSurveyDatabase database on every call, separate
		 * from the shared instance; nothing here keeps a reference to it.
		 */
		public static DatabaseAccess getRemoteSurveyDatabase()
		{
			return new DatabaseAccess(m_instance, "RegSurveyDatabase");
		}
		// here is where the applications unique ID is found and saved
		private static String m_uniqueID;
		/**
		 * Runs at the end of setUp, after m_uniqueID was loaded from the uuid key, so a stored ID
		 * always wins. Otherwise it takes ANDROID_ID, or when that is null a random UUID with its
		 * hyphens removed (36 characters become 32), and stores the result under uuid so later
		 * starts reuse the same value.
		 */
		private static void generateUID()
		{
			if (m_uniqueID == null)
			{
				m_uniqueID = Settings.Secure.getString(m_instance.getContentResolver(), Settings.Secure.ANDROID_ID);

				if (m_uniqueID == null)
				{
					// if android_id did not work
					// generate a uuid or use a pre-saved one
					m_uniqueID = m_settings.getString("uuid", UUID.randomUUID().toString());
					m_uniqueID = m_uniqueID.replaceAll("-", "");
				}

				// save the id
				SharedPreferences.Editor editor = m_settings.edit();
				editor.putString("uuid", m_uniqueID);
				editor.commit();
			}
		}
		/**
		 * Null until setUp has called generateUID.
		 */
		public static String getUID()
		{
			return m_uniqueID;
		}
		
		public static boolean getFirstTimeComplete()
		{
			return m_firstTimeComplete;
		}
		/**
		 * Writes through: the field changes first, then commit() writes the flag to disk
		 * synchronously before the method returns; setUp reads it back from firsttimecomplete.
		 */
		public static void setFirstTime(boolean value)
		{
			m_firstTimeComplete = value;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putBoolean("firsttimecomplete", m_firstTimeComplete);
			editor.commit();
		}
		
		// the function to get the current stored username
		public static String getUsername()
		{
			// Lazy path for callers that run before setUp: opens the preferences if needed and
			// caches the stored name, an empty string when none was saved.
			if (m_username == null)
			{
				if (m_settings == null)
				{
					m_settings= m_instance.getSharedPreferences(m_prefFileName,Context.MODE_PRIVATE);
				}
				m_username = m_settings.getString("username", "");
			}
			
			return m_username;
			
		}
		
		/**
		 * Needs m_settings, which setUp or an earlier getUsername or getToken call opens.
		 */
		public static void setUsername(String username)
		{
			m_username = username;
			
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("username", m_username);
			editor.commit();
		}
		
		public static void setEmail(String val)
		{
			// Null is ignored, so a stored email can be overwritten but not cleared here;
			// saveCustomerInfo writes the same user_login_email key.
			if (val != null)
			{
				SharedPreferences.Editor editor = m_settings.edit();
				editor.putString("user_login_email", val);
				editor.commit();
			}
		}
		
		public static String getEmail()
		{
			 // Returns null when no email was ever stored by setEmail or saveCustomerInfo.
			 return m_settings.getString("user_login_email", null);
		}
		
		public static Calendar getLastCodeBookFetchTime() {
			return m_lastCodeBookFetchTime;
		}
		/**
		 * The string is what setUp parses back with yyyy-MM-dd HH:mm:ss on the next start, so it
		 * must use that pattern; the Calendar argument is kept only in memory.
		 */
		public static void setLastCodeBookFetchTime(String fetchTime, Calendar lastCodeBookFetchTime) {
			DataUtils.m_lastCodeBookFetchTime = lastCodeBookFetchTime;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("lastcodebookfetchTime", fetchTime);
			editor.commit();
		}
		
		// returns true if we need to prompt user for a review
		public static boolean shouldPromptUserToReview(boolean updateLastPromptDate)
		{
			// Never prompts once the user said they reviewed; setUnsecuredConfigurationData resets
			// this flag and the last prompt time when the installed version changes.
			if (!m_didReview)
			{
				// The day length fits in int (86 400 000); the multiplication by
				// configInfo.reviewInterval happens in long, so an interval of 7 gives 604 800 000
				// ms. configInfo must be non-null here.
				long interval = 1000 * 60 * 60 * 24; // 1 day in ms
				interval *= configInfo.reviewInterval;
				
				java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
				long milliseconds = currentTime.getTime();

				// With no stored prompt date the last time is 0, so the first check returns true
				// for any interval shorter than the time since the epoch.
				if ((milliseconds - m_lastPromptDateInMillis) > interval)
				{
					// Passing false lets a caller test the condition without starting a new
					// interval; only true records now as the last prompt time, in memory and on
					// disk.
					if (updateLastPromptDate)
					{
						m_lastPromptDateInMillis = milliseconds;
						SharedPreferences.Editor editor = m_settings.edit();
						editor.putLong("lastpromptdate", m_lastPromptDateInMillis);
						editor.commit();
					}
					return true;
				}					
				
			}
			return false;
		}
		
		// true if the user click yes on he didReview prompt
		public static void setUserDidReview(boolean didReview)
		{
			SharedPreferences.Editor editor = m_settings.edit();
			m_didReview = didReview;
			editor.putBoolean("didReview", m_didReview );
			editor.commit();
		}
		
		
		public static Calendar getStoreListFetchTime() {
			return m_storeListFetchTime;
		}
		/**
		 * Same contract as setLastCodeBookFetchTime: the string must match yyyy-MM-dd HH:mm:ss to
		 * be read back by setUp after a restart.
		 */
		public static void setStoreListFetchTime(String fetchTime, Calendar storeListFetchTime) {
			DataUtils.m_storeListFetchTime = storeListFetchTime;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("storelistfetchtime", fetchTime);
			editor.commit();
		}
		
		public static Calendar getStoreChannelListFetchTime() {
			return m_storeChannelListFetchTime;
		}
		public static void setStoreChannelListFetchTime(String fetchTime, Calendar storeChannelListFetchTime) {
			DataUtils.m_storeChannelListFetchTime = storeChannelListFetchTime;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("storechannellistfetchtime", fetchTime);
			editor.commit();
		}
		
		/**
		 * Returns an empty string when saveVersion has never run.
		 */
		public static String getStoredVersion(){
			return m_settings.getString("versionForStoreListCheck", "");
		}
		
		public static void saveVersion(String ver){
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("versionForStoreListCheck", ver);
				editor.commit();
		}
		
		/**
		 * On NameNotFoundException the empty PackageInfo created above is kept, so the result is
		 * its versionName, which is null.
		 */
		public static String getCurrentVersion(){
			PackageManager pm = m_instance.getPackageManager();
			 PackageInfo pInfo = new PackageInfo();
			  try {
			            pInfo =  pm.getPackageInfo(m_instance.getPackageName(), 0);
			        } catch (PackageManager.NameNotFoundException e) {
			            e.printStackTrace();
			        }
			  return pInfo.versionName;
		}
		
		
		public static Calendar getConfigListFetchTime() {
			return m_configListFetchTime;
		}
		/**
		 * Also called by setUnsecuredConfigurationData with the 1950 marker when the installed
		 * version changes.
		 */
		public static void setConfigListFetchTime(String fetchTime, Calendar configListFetchTime) {
			DataUtils.m_configListFetchTime = configListFetchTime;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("configlistfetchtime", fetchTime);
			editor.commit();
		}
		
		
		public static boolean getDisclaimerAccepted()
		{
			return m_disclaimerAccepted;
		}
		
		/**
		 * The key keeps its existing spelling, disclaimeraccpeted, which setUp reads; renaming one
		 * side without the other loses the stored value.
		 */
		public static void setDisclaimerAccepted(boolean disclaimerAccepted)
		{
			m_disclaimerAccepted = disclaimerAccepted;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putBoolean("disclaimeraccpeted", m_disclaimerAccepted);
			editor.commit();
		}
		
		public static boolean getLoggedInSuccessfully()
		{
			return m_loggedInSuccessfully;
		}
		
		/**
		 * Logs every change; saveConfiguationData also re-commits the current value of this flag.
		 */
		public static void setLoggedInSuccessfully(boolean loggedInSuccessfully)
		{
			Log.d("NCP", "Logged in: " + (loggedInSuccessfully ? "true" : "false"));
			m_loggedInSuccessfully = loggedInSuccessfully;
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putBoolean("loggedinsuccessfully", m_loggedInSuccessfully);
			editor.commit();
		}
	

		/**
		 * Returns the cached list itself, not a copy; refreshFavoriteStores replaces the reference
		 * rather than changing the old list.
		 */
		public static List<StoreInfo> getFavoriteStores()
		{
			return m_favoriteStoresData;
		}
		
		/**
		 * Write-through: the database changes first, then the whole favorites cache is reloaded so
		 * getFavoriteStores reflects the change.
		 */
		public static void addFavoriteStore(StoreInfo store)
		{
			m_databaseAccess.addFavoriteStore(store);
			refreshFavoriteStores();
		}
		
		public static void deleteFavoriteStore(StoreInfo store)
		{
			m_databaseAccess.deleteFavoriteStore(store);
			refreshFavoriteStores();
		}
		
		private static void refreshFavoriteStores()
		{
			m_favoriteStoresData = m_databaseAccess.getFavoriteStores();
		}
		
		public static void cleanFavoriteStores()
		{
			m_databaseAccess.cleanFavoriteStores();
			refreshFavoriteStores();
		}
				
		/**
		 * Read straight from the database each call; this list is not cached.
		 */
		public static List<StoreInfo> getFavoriteStoresToDelete()
		{
			return m_databaseAccess.getFavoriteStoresToDelete();
		}
		
		public static List<StoreInfo> getStoreList()
		{
			return m_storeList;
		}
		
		private static void refreshStoreList()
		{
			m_storeList = m_databaseAccess.getStores();
		}
		
		/**
		 * Each pass calls saveStores; an exception replaces m_databaseAccess with a new instance
		 * and the loop tries again. After the sixth failed attempt the previously cached list, if
		 * any, is written back and the loop stops, leaving m_storeList as it was; only a
		 * successful save reloads the cache from the database.
		 */
		public static void saveStoreList(List<StoreInfo> storeList)
		{
			int tries = 0;
			boolean storelistSaved = false;
			while (!storelistSaved)
			{
				tries++;
				try
				{
					// try to save the list
					m_databaseAccess.saveStores(storeList);
					storelistSaved = true;
				}
				catch (Exception e)
				{
					// if there is a failure, reset the database access
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				if (storelistSaved)
				{
					// basic test on the sizes of the database
					if (m_databaseAccess.getStores().size() == storeList.size())
					{
						storelistSaved = true;
					}						
				}
				// tries reaches 6 on the sixth pass, so at most six saves of the new list are
				// attempted before the restore.
				if (tries > 5 && storelistSaved == false)
				{
					// restore old list
					if (m_storeList != null)
					{
						m_databaseAccess.saveStores(m_storeList);
					}
					break;
				}
			}
			
			// refresh it if it worked
			if (storelistSaved)
			{
				refreshStoreList();
			}
		}
		
		/**
		 * Re-reads the database on every call and replaces the channel cache with the result.
		 */
		public static List<PictureChannel> getChannels()
		{
			m_channelsList = m_databaseAccess.getChannels();
			return m_channelsList;
		}
		
		/**
		 * Replaces m_storeList with the stores of one channel, so getStoreList returns this
		 * filtered list until the next refreshStoreList, which saveStoreList and
		 * updateFavoriteStore trigger.
		 */
		public static List<StoreInfo> getStoresByChannel(String channelID)
		{
			m_storeList = m_databaseAccess.getStoresByChannel(channelID);
		return m_storeList;
		}
		
		
		/**
		 * No retry loop or cache reload here, unlike the list saves above.
		 */
		public static void saveChannels(List<Channel> channels)
		{
			m_databaseAccess.saveChannels(channels);
		}
		
		
		public static void savePictureChannels(List<PictureChannel> channels)
		{
			m_databaseAccess.savePictureChannels(channels);
		}
		
		
		
		
		/**
		 * Field and preferences are updated together; getToken only falls back to preferences
		 * while m_token is null.
		 */
		public static void setToken(String token)
		{
			m_token = token;
			
			SharedPreferences.Editor editor = m_settings.edit();
			
			editor.putString("token", m_token);
			editor.commit();
		}
		
		public static String getToken()
		{
			// setUp already loads the token with an empty-string default, so after setUp this
			// branch is skipped and an absent token reads as empty.
			if (m_token == null)
			{
				if (m_settings == null)
				{
					m_settings= m_instance.getSharedPreferences(m_prefFileName,Context.MODE_PRIVATE);
				}
				m_token = m_settings.getString("token", "");
			}
			
			return m_token;
			
		}
		
		/**
		 * Sorts the cached list in place on every call with ShopperInfoNameComparator, so every
		 * holder of the returned list sees the new order.
		 */
		public static List<ShopperInfo> getShopperInfo()
		{
			
			Collections.sort(m_shopperData,new ShopperInfoNameComparator());
						
			return m_shopperData;
		}

		/**
		 * Add, delete and update all write to the database first and then reload the whole shopper
		 * cache.
		 */
		public static void addShopper(ShopperInfo shopper)
		{
			m_databaseAccess.addShopper(shopper);
			refreshShoppers();
		}
		
		public static void deleteShopper(ShopperInfo shopper)
		{
			m_databaseAccess.deleteShopper(shopper);
			refreshShoppers();
		}
		
		public static void updateShopper(ShopperInfo shopper)
		{
			m_databaseAccess.updateShopper(shopper);
			refreshShoppers();
		}
		
		private static void refreshShoppers()
		{
			m_shopperData = m_databaseAccess.getShoppers();
		}
		
		private static void refreshCodebook()
		{
			m_codeBook = m_databaseAccess.getCodeBook();
		}

		public static List<CodeBookElement> getCodeBook()
		{
			return m_codeBook;
		}
		
		/**
		 * Same retry-and-restore scheme as saveStoreList: up to six attempts, a new DatabaseAccess
		 * after each exception, the old cached codebook written back after the last failure, and
		 * the cache reloaded only on success.
		 */
		public static void saveCodeBook(List<CodeBookElement> codebookData)
		{
			int tries = 0;
			boolean codebookSaved = false;
			while (!codebookSaved)
			{
				tries++;
				try
				{
					m_databaseAccess.saveCodeBook(codebookData);
					codebookSaved = true;
				}
				catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				
				if (codebookSaved)
				{
					// compare the saved codebook size with the given one
					if (m_databaseAccess.getCodeBook().size() == codebookData.size())
					{
						codebookSaved = true;
					}
				}
				if (tries > 5 && codebookSaved == false)
				{
					// restore old list
					if (m_codeBook != null)
					{
						m_databaseAccess.saveCodeBook(m_codeBook);
					}
					break;
				}
			}
			
			if (codebookSaved)
			{
				refreshCodebook();
			}
		}
		
		public static List<SurveyInfo> getSurveys()
		{			
			return m_surveys;
		}
		/**
		 * Removes the survey from the database only; m_surveys keeps it until refreshSurveys runs,
		 * for example through saveSurveys or refresh.
		 */
		public static void deleteSurvey(SurveyInfo survey)
		{
			m_databaseAccess.deleteSurvey(survey);
		}
		
		/**
		 * Same retry-and-restore scheme as saveStoreList; ShowNotification counts from the
		 * m_surveys cache that a successful save reloads.
		 */
		public static void saveSurveys(List<SurveyInfo> surveys)
		{
			int tries = 0;
			boolean surveysSaved = false;
			while (!surveysSaved)
			{
				tries++;
				try
				{
					m_databaseAccess.saveSurveys(surveys);
					surveysSaved = true;
				}
				catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				if (surveysSaved)
				{
					if (m_databaseAccess.getSurveys().size() == surveys.size())
					{
						surveysSaved = true;
					}
				}
				if (tries > 5 && surveysSaved == false)
				{
					// restore old list
					if (m_surveys != null)
					{
						m_databaseAccess.saveSurveys(m_surveys);
					}
					break;
				}
					
			}
			
			
			
			// refresh it if it worked
			if (surveysSaved)
			{
				refreshSurveys();
			}
		}
		
		
		private static void refreshSurveys()
		{
			m_surveys = m_databaseAccess.getSurveys();
		}
		
		
		/**
		 * Builds the server-style timestamp: hours, minutes and seconds padded to two digits,
		 * month and day unpadded, with %20 as the URL-encoded space. Calendar.MONTH is zero-based,
		 * hence the +1; for month index 0, day 3 and 9:05:00 the part after the year is
		 * -1-3%2009:05:00.
		 */
		public static void setSurveyTriggersLastSyncedDate(Calendar newDate)
		{
			String hour = Integer.toString(newDate.get(Calendar.HOUR_OF_DAY));
			String minute = Integer.toString(newDate.get(Calendar.MINUTE));
			String second = Integer.toString(newDate.get(Calendar.SECOND));
			
			if (hour.length() == 1)
			{
				hour = "0" + hour;
			}
			if (minute.length() == 1)
			{
				minute = "0" + minute;
			}
			if (second.length() == 1)
			{
				second = "0" + second;
			}
			// format into a date time string YYYY-M-D%20HH:MM:SS
			m_lastSurveyTriggerSyncedDateString = Integer.toString(newDate.get(Calendar.YEAR)) + 
					"-" + 
					Integer.toString(newDate.get(Calendar.MONTH) + 1) + 
					"-" + 
					Integer.toString(newDate.get(Calendar.DAY_OF_MONTH)) + 
					 "%20" +
					hour +
					":" +
					minute +
					":" +
					second;
			
			m_lastSurveyTriggerSyncedDate = newDate;
			
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("lastsurveytriggerssynceddate", m_lastSurveyTriggerSyncedDateString);
			editor.commit();
		}

		/**
		 * Same format as the trigger variant; setUp parses this string back with
		 * yyyy-MM-dd%20HH:mm:ss, where % and the digits are literal text to SimpleDateFormat, and
		 * the parser accepts the unpadded month and day.
		 */
		public static void setSurveysLastSyncedDate(Calendar newDate)
		{
			String hour = Integer.toString(newDate.get(Calendar.HOUR_OF_DAY));
			String minute = Integer.toString(newDate.get(Calendar.MINUTE));
			String second = Integer.toString(newDate.get(Calendar.SECOND));
			
			if (hour.length() == 1)
			{
				hour = "0" + hour;
			}
			if (minute.length() == 1)
			{
				minute = "0" + minute;
			}
			if (second.length() == 1)
			{
				second = "0" + second;
			}
			// format into a date time string YYYY-M-D%20HH:MM:SS
			m_lastSurveySyncedDateString = Integer.toString(newDate.get(Calendar.YEAR)) + 
					"-" + 
					Integer.toString(newDate.get(Calendar.MONTH) + 1) + 
					"-" + 
					Integer.toString(newDate.get(Calendar.DAY_OF_MONTH)) + 
					 "%20" +
					hour +
					":" +
					minute +
					":" +
					second;
			
			m_lastSurveySyncedDate = newDate;
			
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("lastsurveysynceddate", m_lastSurveySyncedDateString);
			editor.commit();
		}
		/**
		 * Holds 1950-01-01%2000:00:00 when no sync was ever recorded, the never-sent marker
		 * described in setUp.
		 */
		public static String getSurveysLastSyncDateString()
		{
			return m_lastSurveySyncedDateString;
		}
		
		public static Calendar getSurveysLastSyncDate()
		{
			return m_lastSurveySyncedDate;		
		}
		

		/**
		 * Converts to a 12-hour clock: hours 12 to 23 get PM and hours 13 to 23 lose 12, so
		 * 15:07:04 becomes 03:07:04%20PM and 12:00:00 stays 12:00:00%20PM, while hour 0 stays 00
		 * with AM. The date comes first as M/D/YYYY with unpadded month and day.
		 */
		public static void setLastSuccessfulTransmitDate(Calendar newDate)
		{
			Integer hour = newDate.get(Calendar.HOUR_OF_DAY);
			String modulo = "AM";
			if (hour >= 12)
			{
				modulo = "PM";
			}
			if (hour > 12)
			{
				hour = hour - 12;
			}
			String hourString = hour.toString();
			String minute = Integer.toString(newDate.get(Calendar.MINUTE));
			String second = Integer.toString(newDate.get(Calendar.SECOND));
			if (hourString.length() == 1)
			{
				hourString = "0" + hourString;
			}
			if (minute.length() == 1)
			{
				minute = "0" + minute;
			}
			if (second.length() == 1)
			{
				second = "0" + second;
			}
			// format into a date time string M/D/YYYY%20HH:MM:SS%20AM
			m_lastSuccessfulTransmitDate = Integer.toString(newDate.get(Calendar.MONTH) + 1) + 
					"/" + 
					Integer.toString(newDate.get(Calendar.DAY_OF_MONTH)) + 
					"/" + 
					Integer.toString(newDate.get(Calendar.YEAR)) + 
					 "%20" +
					hourString +
					":" +
					minute +
					":" +
					second +
					"%20" +
					modulo;
			
			// Stored as well as the display string; getLastSuccessfulTransmitDateInMillis returns
			// it, and it is 0 when never set.
			m_lastSuccessfulTransmitDateMillis = newDate.getTimeInMillis();
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("lastsuccessfultransmitdate", m_lastSuccessfulTransmitDate);
			editor.putLong("lastsuccessfultransmitdatemillis", newDate.getTimeInMillis());
			editor.commit();
		}
		
		/**
		 * N/A until the first successful transmit is recorded, as loaded by setUp.
		 */
		public static String getLastSuccesfulTransmitDate()
		{
			return m_lastSuccessfulTransmitDate;
		}
		
		public static long getLastSuccessfulTransmitDateInMillis()
		{
			return m_lastSuccessfulTransmitDateMillis;
		}
		
		/**
		 * Same format, 12-hour conversion and storage as setLastSuccessfulTransmitDate, under the
		 * unsuccessful keys.
		 */
		public static void setLastUnsuccessfulTransmitDate(Calendar newDate)
		{
			Integer hour = newDate.get(Calendar.HOUR_OF_DAY);
			String modulo = "AM";
			if (hour >= 12)
			{
				modulo = "PM";
			}
			if (hour > 12)
			{
				hour = hour - 12;
			}
			String hourString = hour.toString();
			String minute = Integer.toString(newDate.get(Calendar.MINUTE));
			String second = Integer.toString(newDate.get(Calendar.SECOND));
			if (hourString.length() == 1)
			{
				hourString = "0" + hourString;
			}
			if (minute.length() == 1)
			{
				minute = "0" + minute;
			}
			if (second.length() == 1)
			{
				second = "0" + second;
			}
			// format into a date time string M/D/YYYY%20HH:MM:SS%20AM
			m_lastUnSuccessfulTransmitDate = Integer.toString(newDate.get(Calendar.MONTH) + 1) + 
					"/" + 
					Integer.toString(newDate.get(Calendar.DAY_OF_MONTH)) + 
					"/" + 
					Integer.toString(newDate.get(Calendar.YEAR)) + 
					 "%20" +
					hourString +
					":" +
					minute +
					":" +
					second +
					"%20" +
					modulo;
			
			m_lastUnSuccessfulTransmitDateInMillis = newDate.getTimeInMillis();
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("lastunsuccessfultransmitdate", m_lastUnSuccessfulTransmitDate);
			editor.putLong("lastunsuccessfultransmitdateinmillis", newDate.getTimeInMillis());
			editor.commit();
		}
		
		public static String getLastUnuccesfulTransmitDate()
		{
			return m_lastUnSuccessfulTransmitDate;
		}
		
		public static long getLastUnuccesfulTransmitDateInMillis()
		{
			return m_lastUnSuccessfulTransmitDateInMillis;
		}
	
		/**
		 * These getters return the cached lists loaded by refresh, which are replaced only when
		 * the matching save succeeds.
		 */
		public static List<PromotionTypeData> getPromoTypes()
		{
			return m_promoTypes;
		}
		
		public static List<ProductUseItem> getProductUses()
		{
			return m_productUses;
		}
		
		public static List<MethodOfPaymentData> getMethodOfPaymentTypes()
		{
			return m_methodOfPaymentTypes;
		}
		
		public static List<CardTypeData> getCardTypes()
		{
			return m_cardTypes;
		}
		
		public static List<CouponSourceData> getCouponSources()
		{
			return m_couponSources;
		}
		
		/**
		 * Tries up to six times, replacing DatabaseAccess after each exception, then writes back
		 * the cached list and stops; a save that returns without throwing counts as success and
		 * reloads the cache.
		 */
		public static void savePromoTypes(List<PromotionTypeData> types)
		{
			
			int tries = 0;
			boolean promotionTypesSaved = false;
			while (!promotionTypesSaved)
			{
				if (DataUtils.LangUtils.getLanguageString().equals("es")) {
					for (int i=0; i<types.size(); i++) {
						
						PromotionTypeData item  = types.get(i);
					}
					
				}
				
				tries++;
				try
				{
					m_databaseAccess.savePromoTypes(types);
					promotionTypesSaved = true;
				}
				catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				if (tries > 5 && promotionTypesSaved == false)
				{
					// restore old list
					if (m_promoTypes != null)
					{
						m_databaseAccess.savePromoTypes(m_promoTypes);
					}
					break;
				}
			}
			
			
			// refresh it if it worked
			if (promotionTypesSaved)
			{
				refreshPromoTypes();
			}
		}
		
		/**
		 * Same retry-and-restore scheme; success reloads the payment-type cache from the database.
		 */
		public static void saveMethodOfPaymentTypes(List<MethodOfPaymentData> types)
		{
			int tries = 0;
			boolean methodTypesSaved = false;
			while (!methodTypesSaved)
			{
				tries++;
				try
				{
					m_databaseAccess.saveMethodOfPaymentTypes(types);
					methodTypesSaved = true;
				}
				catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				
				if (methodTypesSaved)
				{
					// compare the saved list size with the given one
					if (m_databaseAccess.getMethodOfPaymentTypes().size() == types.size())
					{
						methodTypesSaved = true;
					}
				}
				if (tries > 5 && methodTypesSaved == false)
				{
					// restore old list
					if (m_methodOfPaymentTypes != null)
					{
						m_databaseAccess.saveMethodOfPaymentTypes(m_methodOfPaymentTypes);
					}
					break;
				}
			}
			
			
			// refresh it if it worked
			if (methodTypesSaved)
			{
				refreshMethodOfPaymentTypes();
			}
		}
		
		/**
		 * Overwrites files/cache_join.html with the page's bytes in the platform default charset;
		 * any failure is only printed, so the caller gets no signal either way.
		 */
		public static void saveRecruitmentPage(String page) {
			try {
				File file = new File(m_instance.getFilesDir() + "/cache_join.html");
				FileOutputStream fos = new FileOutputStream(file);
				fos.write(page.getBytes());
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Returns null when no page has been cached yet, so callers must handle a missing file.
		 */
		public static File getRecruitmentPage() {
			File file = new File(m_instance.getFilesDir() + "/cache_join.html");
			return file.exists() ? file : null;
		}
		
		/**
		 * Stored under faqurl, a separate key from the FaqURL that saveConfiguationData writes.
		 */
		public static void saveFAQPage(String faqURL) {
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("faqurl", faqURL);
			editor.commit();
		}
		
		public static String getFAQPage() {
			return m_settings.getString("faqurl", null);
		}

		/**
		 * Same scheme as savePromoTypes: up to six attempts, then the cached card types are
		 * written back.
		 */
		public static void saveCardTypes(List<CardTypeData> types)
		{
			int tries = 0;
			boolean cardTypesSaved = false;
			while (!cardTypesSaved)	
			{
				tries++;
				try
				{
					m_databaseAccess.saveCardTypes(types);
					cardTypesSaved = true;
				}
				catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				if (tries > 5 && cardTypesSaved == false)
				{
					// restore old list
					if (m_cardTypes != null)
					{
						m_databaseAccess.saveCardTypes(m_cardTypes);
					}
					break;
				}
			}
			
			
			// refresh it if it worked
			if (cardTypesSaved)
			{
				refreshCardTypes();
			}
		}
		
		public static void saveCouponSources(List<CouponSourceData> sources)
		{
			int tries = 0;
			boolean couponSourcesSaved = false;
			while (!couponSourcesSaved)
			{
				tries++;
				try
				{
					m_databaseAccess.saveCouponSourceData(sources);
					couponSourcesSaved = true;
				}
				catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				if (tries > 5 && couponSourcesSaved == false)
				{
					// restore old list
					if (m_couponSources != null)
					{
						m_databaseAccess.saveCouponSourceData(m_couponSources);
					}
					break;
				}
			}
			
			
			// refresh it if it worked
			if (couponSourcesSaved)
			{
				refreshCouponSources();
			}
		}
		
		public static void saveProductUses(List<ProductUseItem> uses)
		{
			int tries = 0;
			boolean productUsesSaved = false;
			while (!productUsesSaved)
			{
				tries++;
				try
				{
					m_databaseAccess.saveProductUses(uses);
					productUsesSaved = true;
				}
					catch (Exception e)
				{
					m_databaseAccess = new DatabaseAccess(m_instance);
				}
				if (tries > 5 && productUsesSaved == false)
				{
					// restore old list
					if (m_productUses != null)
					{
						m_databaseAccess.saveProductUses(m_productUses);
					}
					break;
				}
			}
			
			
			// refresh it if it worked
			if (productUsesSaved)
			{
				refreshProductUses();
			}
		}
		
		/**
		 * Each refresh method replaces its cache with a new list read through the current
		 * m_databaseAccess.
		 */
		private static void refreshProductUses()
		{
			m_productUses = m_databaseAccess.getProductUses();
		}

		
		private static void refreshPromoTypes()
		{
			m_promoTypes = m_databaseAccess.getPromoTypes();
		}
		
		private static void refreshMethodOfPaymentTypes()
		{
			m_methodOfPaymentTypes = m_databaseAccess.getMethodOfPaymentTypes();
		}
		
		private static void refreshCardTypes()
		{
			m_cardTypes = m_databaseAccess.getCardTypes();
		}
		
		private static void refreshCouponSources()
		{
			m_couponSources = m_databaseAccess.getCouponSourceData();
		}
		
		
		/**
		 * Copies a fixed subset of fields from info into the existing configInfo, mapping
		 * loginTries to twoFATries, then decides NeedUpdate. configInfo must already exist; a null
		 * info leaves everything unchanged, NeedUpdate included.
		 */
		public static void setUnsecuredConfigurationData(ConfigurationInfo info)
		{
			if (info != null)
			{
				NCPMobileApp.configInfo.twoFATries = info.loginTries;
				NCPMobileApp.configInfo.twoFALockTime = info.twoFALockTime;
				
				NCPMobileApp.configInfo.ConfigurationId = info.ConfigurationId;
				NCPMobileApp.configInfo.Version = info.Version;
				NCPMobileApp.configInfo.LastUpdated = info.LastUpdated;
				NCPMobileApp.configInfo.ncpPanelWebsite = info.ncpPanelWebsite;
				NCPMobileApp.configInfo.ncpFacebookUrl = info.ncpFacebookUrl;
				NCPMobileApp.configInfo.ncpRecruitingUrl = info.ncpRecruitingUrl;
				NCPMobileApp.configInfo.ncpFaqUrl = info.ncpFaqUrl;
				NCPMobileApp.configInfo.ncpIOSVersion = info.ncpIOSVersion;
				NCPMobileApp.configInfo.ncpAndroidVersion = info.ncpAndroidVersion;

				// also determine if the app is older than the version given
				PackageManager manager = m_instance.getPackageManager();
				PackageInfo info2 = null;
				try
				{
					info2 = manager.getPackageInfo(m_instance.getPackageName(), PackageManager.GET_META_DATA);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				// Cleared before the check, so a failed package lookup leaves it false.
				NeedUpdate = false;

				if (info2 != null)
				{
					String myVersion = info2.versionName;

					String latestVersion = info.ncpAndroidVersion;
					
					// Defaulting to the current version makes a first run look like an unchanged
					// version, so nothing is reset on it.
					String lastInstalledVersion = m_settings.getString("lastInstalledVersion", myVersion);
					
					// A changed version resets the review prompt state and sets the config list
					// fetch time to the same 1950 marker setUp uses for a config list that was
					// never fetched.
					if (!lastInstalledVersion.equals(myVersion)) // if this is not the save installed version as before
					{

						// reset all review values if the version has changed since last run (user might have updated version)
						SharedPreferences.Editor editor = m_settings.edit();
						m_lastPromptDateInMillis = 0;
						editor.putLong("lastpromptdate", m_lastPromptDateInMillis);
						m_didReview = false;
						editor.putBoolean("didReview", m_didReview);
						editor.putString("lastInstalledVersion", myVersion);
						editor.commit();
						// also reset the config list fetch time to the 1950 marker date
						SimpleDateFormat one = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
						try
						{
							one.parse("1950-01-01 00:00:00");
						} catch (ParseException e)
						{
							e.printStackTrace();
						} catch (NullPointerException e)
						{
							e.printStackTrace();
						}
						setConfigListFetchTime("1950-01-01 00:00:00", one.getCalendar());
						
					}
					else
					{
						// update since it's nice to keep the current value
						SharedPreferences.Editor editor = m_settings.edit();
						editor.putString("lastInstalledVersion", myVersion);
						editor.commit();
					}
					// Compares numeric dot-separated components left to right over the shorter
					// length, after removing any -debug suffix: 1.4.2 against 1.5 stops at 4 < 5
					// and sets NeedUpdate, while 1.4 against 1.4.1 compares only two equal
					// components and leaves it false. Each component must parse as an int.
					if (latestVersion != null)
					{
						List<String> myComponents = Arrays.asList(myVersion.split("\\."));
						List<String> latestComponents = Arrays.asList(latestVersion.split("\\."));
						int length = Math.min(myComponents.size(), latestComponents.size());
						for (int i = 0; i < length; i++)
						{
							int componentVal = Integer.valueOf(myComponents.get(i).replace("-debug", ""));
							int componentLookupVal = Integer.valueOf(latestComponents.get(i).replace("-debug", ""));
							if (componentVal < componentLookupVal)
							{
								NeedUpdate = true;
								break;
							}
							else if (componentVal > componentLookupVal)
							{
								break;
							}
						}
					}
				}

			}
			
		}
		
		/**
		 * Merges the incoming object with the current configInfo, makes it the shared configInfo,
		 * persists its fields and rebuilds ConfigAuthority's settings map. The parameter shadows
		 * the static field, so the static one is always written as NCPMobileApp.configInfo.
		 */
		public static void saveConfiguationData(ConfigurationInfo configInfo)
		{

			if (NCPMobileApp.configInfo != null)
			{
				// The 2FA values from setUnsecuredConfigurationData always win; the ncp links keep
				// the current value unless it is null, the support phone is filled in only when
				// the incoming one is null or empty, and PanelistWebsiteUrl keeps the incoming
				// value unless that is null.
				configInfo.twoFALockTime = NCPMobileApp.configInfo.twoFALockTime;
				configInfo.twoFATries = NCPMobileApp.configInfo.twoFATries;

				configInfo.ncpAndroidVersion = NCPMobileApp.configInfo.ncpAndroidVersion == null ? configInfo.ncpAndroidVersion : NCPMobileApp.configInfo.ncpAndroidVersion;
				configInfo.ncpPanelWebsite = NCPMobileApp.configInfo.ncpPanelWebsite == null ? configInfo.ncpPanelWebsite : NCPMobileApp.configInfo.ncpPanelWebsite;
				configInfo.ncpFacebookUrl = NCPMobileApp.configInfo.ncpFacebookUrl == null ? configInfo.ncpFacebookUrl : NCPMobileApp.configInfo.ncpFacebookUrl;
				configInfo.ncpRecruitingUrl = NCPMobileApp.configInfo.ncpRecruitingUrl == null ? configInfo.ncpRecruitingUrl : NCPMobileApp.configInfo.ncpRecruitingUrl;
				configInfo.ncpFaqUrl = NCPMobileApp.configInfo.ncpFaqUrl == null ? configInfo.ncpFaqUrl : NCPMobileApp.configInfo.ncpFaqUrl;
				if (configInfo.PanelistSupportCenterPhone == null || configInfo.PanelistSupportCenterPhone.isEmpty()) {
					if(NCPMobileApp.configInfo.PanelistSupportCenterPhone!= null) {
					configInfo.PanelistSupportCenterPhone = NCPMobileApp.configInfo.PanelistSupportCenterPhone;
				}
			}
				configInfo.PanelistWebsiteUrl = configInfo.PanelistWebsiteUrl == null ? NCPMobileApp.configInfo.PanelistWebsiteUrl : configInfo.PanelistWebsiteUrl;
							}
			
			// From here on NCPMobileApp.configInfo and the parameter are the same object.
			NCPMobileApp.configInfo = configInfo;
			SharedPreferences.Editor editor = m_settings.edit();
			// Re-commits the login flag together with the configuration.
			editor.putBoolean("loggedinsuccessfully", m_loggedInSuccessfully);
			editor.putString("aztecRewardURL", NCPMobileApp.configInfo.aztecRewardURL);

			editor.putInt("ConfigConfigId", NCPMobileApp.configInfo.ConfigurationId);
			// A null support phone is stored as ConfigAuthority's default, the same default
			// loadConfigurationData uses.
			editor.putString("ConfigPanelistSupportCenterPhone", NCPMobileApp.configInfo.PanelistSupportCenterPhone != null ? NCPMobileApp.configInfo.PanelistSupportCenterPhone : ConfigAuthority.getInstance(m_instance).getPanelistSupportPhoneDefault());
			editor.putInt("ConfigScanningTimeOut", NCPMobileApp.configInfo.ScanningTimeout);
			editor.putInt("Redeem2FATries", NCPMobileApp.configInfo.twoFATries);
			editor.putInt("Redeem2FALockoutMinutes", NCPMobileApp.configInfo.twoFALockTime);
			editor.putInt("ConfigItemDetailScreenTimeOut", NCPMobileApp.configInfo.itemDetailsScreenTimeout);
			editor.putInt("ConfigMaxWebTriggerPopupSurveys", NCPMobileApp.configInfo.maxWebTriggerPopupSurveys);
			editor.putString("RecruitmentURL", NCPMobileApp.configInfo.RecruitmentURL);
			editor.putString("ConfigPanelistWebsiteUrl", NCPMobileApp.configInfo.PanelistWebsiteUrl);
			editor.putString("ConfigNcpPanelWebsite", NCPMobileApp.configInfo.ncpPanelWebsite);
			// The key spelling must match loadConfigurationData, which reads ConfigNcpFactbookUrl.
			editor.putString("ConfigNcpFactbookUrl", NCPMobileApp.configInfo.ncpFacebookUrl);
			editor.putString("ConfigNcpRecruitingUrl", NCPMobileApp.configInfo.ncpRecruitingUrl);
			editor.putString("FaqURL", NCPMobileApp.configInfo.ncpFaqUrl);
			editor.putString("version", NCPMobileApp.configInfo.ncpAndroidVersion);
			// Eligibility is stored as true only when both the server flag and the rewards_enabled
			// build resource are true.
			editor.putBoolean("isGiftCardEligible", configInfo.isGiftCardEligible && m_instance.getResources().getBoolean(R.bool.rewards_enabled));

			editor.putString("privacyURL", configInfo.privacyURL);
			editor.putString("disclaimerURL", configInfo.disclaimerURL);

			// Every key in the incoming option maps is written; keys not in a map keep whatever
			// value preferences already held.
			for(String key :  NCPMobileApp.configInfo.boolOptions.keySet()) {
				editor.putBoolean(key, configInfo.boolOptions.get(key));
			}

			for(String key :  NCPMobileApp.configInfo.textOptions.keySet()) {
				editor.putString(key, configInfo.textOptions.get(key));
			}

			editor.commit();
			// Called last, after the new configInfo and its preferences are in place.
			ConfigAuthority.getInstance(m_instance).buildConfigSettingsMap();
		}
		
		/**
		 * Reads back what saveConfiguationData stored, key for key, into the existing configInfo,
		 * with fixed defaults for values never saved; ncpAndroidVersion defaults to the installed
		 * versionName, or 0.0.0 if the package lookup failed. Every ConfigUIStringType and
		 * ConfigBoolType key gets an entry, an empty string or false when absent.
		 */
		private static void loadConfigurationData()
		{
			PackageInfo info = null;
			
			try
			{
				info = m_instance.getPackageManager().getPackageInfo(m_instance.getPackageName(), PackageManager.GET_META_DATA);
			} catch (Exception e)
			{
				e.printStackTrace();
			}

			configInfo.ConfigurationId = m_settings.getInt("ConfigConfigId", 0);
			configInfo.PanelistWebsiteUrl = m_settings.getString("ConfigPanelistWebsiteUrl", "www.panelsite.example");
			configInfo.PanelistSupportCenterPhone = m_settings.getString("ConfigPanelistSupportCenterPhone", ConfigAuthority.getInstance(m_instance).getPanelistSupportPhoneDefault());
			configInfo.ScanningTimeout = m_settings.getInt("ConfigScanningTimeOut", 15);
			configInfo.itemDetailsScreenTimeout = m_settings.getInt("ConfigItemDetailScreenTimeOut", 0);
			configInfo.maxWebTriggerPopupSurveys = m_settings.getInt("ConfigMaxWebTriggerPopupSurveys", 10);
			configInfo.ncpPanelWebsite = m_settings.getString("ConfigNcpPanelWebsite", "");
			configInfo.ncpFacebookUrl = m_settings.getString("ConfigNcpFactbookUrl", "http://www.facebook.com/pages/example-panel/0000000000?ref=ts");
			configInfo.ncpRecruitingUrl = m_settings.getString("ConfigNcpRecruitingUrl", "www.signup.example");
			configInfo.RecruitmentURL = m_settings.getString("RecruitmentURL", "");
			configInfo.ncpFaqUrl = m_settings.getString("FaqURL", "");

			// rewards_enabled is applied again on load, so a stored true reads as false in a build
			// with rewards disabled.
			configInfo.isGiftCardEligible = m_settings.getBoolean("isGiftCardEligible", false) && m_instance.getResources().getBoolean(R.bool.rewards_enabled);

			configInfo.aztecRewardURL = m_settings.getString("aztecRewardURL", "");

			if (info == null)
				configInfo.ncpAndroidVersion = m_settings.getString("version", "0.0.0");
			else
				configInfo.ncpAndroidVersion = m_settings.getString("version", info.versionName);

			configInfo.privacyURL = m_settings.getString("privacyURL", null);
			configInfo.disclaimerURL = m_settings.getString("disclaimerURL", null);

			for(ConfigAuthority.ConfigUIStringType configTextOption : ConfigAuthority.ConfigUIStringType.values())
				configInfo.textOptions.put(configTextOption.getKey(), m_settings.getString(configTextOption.getKey(), ""));

			for(ConfigAuthority.ConfigBoolType configTextOption : ConfigAuthority.ConfigBoolType.values())
				configInfo.boolOptions.put(configTextOption.getKey(), m_settings.getBoolean(configTextOption.getKey(), false));
		}

		// this saves the favorite info sent down by the server
		// when a user comes back to a store
		public static void updateFavoriteStore(StoreInfo favoriteStore)
		{
			// Updates the stored favorite data, then reloads the full store list cache.
			m_databaseAccess.updateFavoriteStore(favoriteStore);
			refreshStoreList();
		}

		// updates the database of trigger hits by the barcoded UPC
		public static void updateTriggerHitCount(String barcode, int trigger)
		{
			// Write-through: the hit count changes in the database, then the whole hit map is
			// reloaded.
			m_databaseAccess.updateTriggerHitCount(barcode, trigger);
			refreshTriggerHits();
		}
		public static void refreshTriggerHits()
		{
			m_triggerHitData = m_databaseAccess.getTriggerHitData();
		}
		public static HashMap<String, Integer> getTriggerHits()
		{
			return m_triggerHitData;
		}

		public static void updateNPATriggerHitCount(String category, String barcode, int trigger)
		{
			m_databaseAccess.updateNPATriggerHitCount(category, barcode, trigger);
			refreshNPATriggerHits();
		}

		public static void refreshNPATriggerHits()
		{
			m_npaTriggerHitData = m_databaseAccess.getNPATriggerHitData();
		}

		/**
		 * Looks up the category's list and scans it for an entry whose upc equals the barcode,
		 * returning that entry's count; 0 when the category or the barcode is not found.
		 */
		public static int checNPATriggerHit(String category, String barcode)
		{
			ArrayList<NPAData> list = m_npaTriggerHitData.get(category);
			if (list == null)
				return 0;

			for (int i = 0; i < list.size(); i++)
			{
				NPAData num = list.get(i);
				if (num.upc.equals(barcode))
				{
					return num.count;
				}
			}
			return 0;
		}

		// save the trip info
		public static ArrayList<String> getTrips()
		{
			// Trip and refer-a-friend data are not cached here: each call goes straight to the
			// database.
			return m_databaseAccess.getTrips();
		}
		public static void setTrips(ArrayList<String> trips)
		{
			m_databaseAccess.setTrips(trips);
		}
		public static void clearTrips()
		{
			m_databaseAccess.clearTrips();
		}
		
		public static void addReferAFriendEmail(String email)
		{
			m_databaseAccess.addReferAFriendEmail(email);
		}
		
		public static ArrayList<String> getReferAFriendEmails()
		{
			return m_databaseAccess.getReferAFriendEmails();
		}
		
		public static void clearReferAFriendEmails()
		{
			m_databaseAccess.clearReferAFriendEmails();
		}
		
		/**
		 * Writes customerInfo.email to user_login_email, the key getEmail and setEmail use, so a
		 * null email removes the stored one; then replaces the shared CustomerInfo.
		 */
		public static void saveCustomerInfo(CustomerInfo customerInfo) {
			SharedPreferences.Editor editor = m_settings.edit();
			editor.putString("membersince", customerInfo.memberSince);
			editor.putInt("pointbalance", customerInfo.pointBalance);
			editor.putString("pointslastupdated", customerInfo.pointBalanceLastUpdated);
			editor.putString("user_login_email", customerInfo.email);
			editor.putString("encrypted", customerInfo.encrypted);
			editor.commit();
			CustomerInfo = customerInfo;
		}
		
		/**
		 * Builds a fresh object from preferences with null or 0 for missing values; it does not
		 * assign the shared field.
		 */
		public static CustomerInfo loadCustomerInfo() {
			CustomerInfo customerinfo = new CustomerInfo();
			customerinfo.memberSince = m_settings.getString("membersince", null);
			customerinfo.pointBalance = m_settings.getInt("pointbalance", 0);
			customerinfo.pointBalanceLastUpdated = m_settings.getString("pointslastupdated", null);
			customerinfo.email = m_settings.getString("user_login_email", null);
			customerinfo.encrypted = m_settings.getString("encrypted", null);
			return customerinfo;
		}
		
		// function to load the stored settings and set up the database
		public static void setUp()
		{
			// Loads every scalar setting into the static fields, then opens the database, fills
			// the caches through refresh and settles the unique ID; refresh needs m_databaseAccess
			// and generateUID needs the stored uuid loaded above. All preference reads share one
			// try block, so an exception part way is logged and leaves the remaining fields unset,
			// while the database steps still run.
			m_lock = new ReentrantLock();

			// load the strings that remember if this is the first time
			// that the user opened the app
			// and whether or not they saved username and password data
			try{
				m_settings = m_instance.getSharedPreferences(m_prefFileName, Context.MODE_PRIVATE);
			m_username = m_settings.getString("username", "");
			
			// load the value to see if the disclaimer has been accepted or not
			m_disclaimerAccepted = m_settings.getBoolean("disclaimeraccpeted", false);
			
			// load the value to see if we have already logged in succesfully before
			m_loggedInSuccessfully = m_settings.getBoolean("loggedinsuccessfully", false);

			// yes this year 1950 is very important, it allows the system to know it has never sent
			// this data before.
			m_lastSurveySyncedDateString = m_settings.getString("lastsurveysynceddate", "1950-01-01%2000:00:00");
			// % and 20 are literal text to SimpleDateFormat, matching the string built by
			// setSurveysLastSyncedDate; after parse the formatter's own calendar is kept as the
			// sync date.
			SimpleDateFormat one2 = new SimpleDateFormat("yyyy-MM-dd%20HH:mm:ss", Locale.US);
			try {
				one2.parse(m_lastSurveySyncedDateString);
				m_lastSurveySyncedDate = one2.getCalendar();	
			} catch (ParseException e) {
			    e.printStackTrace();
			} catch (NullPointerException e) {
			    e.printStackTrace();
			}

			m_lastSuccessfulTransmitDate = m_settings.getString("lastsuccessfultransmitdate", "N/A");
			m_lastUnSuccessfulTransmitDate = m_settings.getString("lastunsuccessfultransmitdate", "N/A");

			m_lastSuccessfulTransmitDateMillis = m_settings.getLong("lastsuccessfultransmitdatemillis", 0);
			m_lastUnSuccessfulTransmitDateInMillis = m_settings.getLong("lastunsuccessfultransmitdateinmillis", 0);
			
			m_lastPromptDateInMillis = m_settings.getLong("lastpromptdate", 0);
			
			m_didReview = m_settings.getBoolean("didReview", false);
			
			m_uniqueID = m_settings.getString("uuid", null);
			
			m_firstTimeComplete = m_settings.getBoolean("firsttimecomplete", false);
			
			m_token = m_settings.getString("token", "");
			
			m_lastCodeBookFetchTime = Calendar.getInstance();

			// Each fetch time defaults to the 1950 marker when never stored; getCalendar after a
			// successful parse holds the parsed instant.
			String fetchTimeString = m_settings.getString("lastcodebookfetchTime", "1950-01-01 00:00:00");

			SimpleDateFormat one3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			
			SimpleDateFormat one4=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			
			SimpleDateFormat one5=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
						
				try {
					one3.parse(fetchTimeString);
				} catch (ParseException e) {
				    e.printStackTrace();
				} catch (NullPointerException e) {
				    e.printStackTrace();
				}
				m_lastCodeBookFetchTime = one3.getCalendar();
				
				m_storeListFetchTime = Calendar.getInstance();
				String storeListfetchTimeString =  m_settings.getString("storelistfetchtime", "1950-01-01 00:00:00");
				try {
					one4.parse(storeListfetchTimeString); 
				} catch (ParseException e) {
				    e.printStackTrace();
				} catch (NullPointerException e) {
				    e.printStackTrace();
				}
				// Cloned because one4 is parsed again for the channel time below, which would
				// otherwise change this Calendar too; the channel time keeps one4's own calendar.
				m_storeListFetchTime = (Calendar) one4.getCalendar().clone();
				m_storeListFetchTime.getTime().toString();
				
				//store channel data
				m_storeChannelListFetchTime = Calendar.getInstance();
				String storeChannelListfetchTimeString =  m_settings.getString("storechannellistfetchtime", "1950-01-01 00:00:00");
				try {
					one4.parse(storeChannelListfetchTimeString); 
				} catch (ParseException e) {
				    e.printStackTrace();
				} catch (NullPointerException e) {
				    e.printStackTrace();
				}
				m_storeChannelListFetchTime = one4.getCalendar();
				m_storeChannelListFetchTime.getTime().toString();
				
				//get the config list fetch time
				m_configListFetchTime = Calendar.getInstance();
				String configListfetchTimeString =  m_settings.getString("configlistfetchtime", "1950-01-01 00:00:00");
				try {
					one5.parse(configListfetchTimeString); 
				} catch (ParseException e) {
				    e.printStackTrace();
				} catch (NullPointerException e) {
				    e.printStackTrace();
				}
				m_configListFetchTime = one5.getCalendar();
				
				
				// showvideo defaults to true, so the intro slideshow stays on until
				// setNeedSlideShow(false) is called.
				ShowIntroSlideShow = m_settings.getBoolean("showvideo", true);
	
			}
			catch(Exception e) {
				Log.d("tag",e.toString());
			}
			
			
			
			
			
			// Opened after the preferences and outside the try, so it is created even if reading a
			// setting failed.
			m_databaseAccess = new DatabaseAccess(m_instance);
			
			// load the cached data from the database
			refresh();

			// Last, so m_uniqueID already holds any stored uuid and m_settings is open for saving
			// a new one.
			generateUID();

		}

		public static boolean ShowIntroSlideShow=true;
		public static void setNeedSlideShow(boolean b)
		{

			SharedPreferences.Editor editor = m_settings.edit();
			ShowIntroSlideShow=b;
			editor.putBoolean("showvideo", b);
		editor.commit();

		}

		/**
		 * Reloads every cached list from the current DatabaseAccess and the configuration from
		 * preferences; configInfo must be non-null because loadConfigurationData writes into it.
		 */
		public static void refresh()
		{
				refreshShoppers();
				refreshFavoriteStores();
				refreshCodebook();
				refreshSurveys();
				refreshStoreList();
				refreshPromoTypes();
				refreshMethodOfPaymentTypes();
				refreshCardTypes();
				refreshCouponSources();
				refreshProductUses();
				
				loadConfigurationData();
				
				refreshTriggerHits();
				refreshNPATriggerHits();
		}

		
		/**
		 * Shared database handle; the retry loops swap in a new instance after an exception, and
		 * every method here uses whichever instance is current.
		 */
		private static DatabaseAccess m_databaseAccess;

		private static List<SurveyTriggersInfo> m_surveyTriggers;
		
		
		/**
		 * Cached lists, each filled by its refresh method and returned by the matching getter.
		 */
		private static List<SurveyInfo> m_surveys;
		private static List<CodeBookElement> m_codeBook;
		private static List<ShopperInfo> m_shopperData;
		private static List<StoreInfo> m_favoriteStoresData;
		private static List<StoreInfo> m_storeList;
		private static List<PictureChannel> m_channelsList;
		private static List<ProductUseItem> m_productUses;
		private static List<PromotionTypeData> m_promoTypes;
		private static List<MethodOfPaymentData> m_methodOfPaymentTypes;
		private static List<CardTypeData> m_cardTypes;
		private static List<CouponSourceData> m_couponSources;

		/**
		 * Trigger hit counts as DatabaseAccess returns them; NPA hits are grouped by category,
		 * each list holding entries with a upc and a count.
		 */
		private static HashMap<String, Integer> m_triggerHitData;
		private static HashMap<String, ArrayList<NPAData>> m_npaTriggerHitData;

		// String denoting the user's last known valid username
		// used on firstscreen when they click login
		private static String m_username;		
		
		// boolean flag denoting whether the user
		// has accepted the disclaimer or not
		private static boolean m_disclaimerAccepted;
		
		// flag to determine if the user has successfully done a login
		private static boolean m_loggedInSuccessfully;
		
		
		// used to save info about surveys and what time we did last sync
		// aka get fresh update
		private static Calendar m_lastSurveySyncedDate;
		private static String m_lastSurveySyncedDateString;
		
		// used to save info about surveyTriggers and what time we did last sync
		// aka get fresh update
		private static Calendar m_lastSurveyTriggerSyncedDate;
		private static String m_lastSurveyTriggerSyncedDateString;
		
		
		private static String m_lastSuccessfulTransmitDate;
		private static long m_lastSuccessfulTransmitDateMillis;
		
		private static String m_lastUnSuccessfulTransmitDate;
		private static long m_lastUnSuccessfulTransmitDateInMillis;
		
		// the date when we last prompted the user to review the app
		private static long m_lastPromptDateInMillis;
		
		// true when we did a review
		private static boolean m_didReview;
		
		/**
		 * Persisted under firsttimecomplete; false until setFirstTime(true) is called.
		 */
		private static boolean m_firstTimeComplete;
		
		private static Calendar m_lastCodeBookFetchTime;
		
		private static Calendar m_storeListFetchTime;
		
		private static Calendar m_storeChannelListFetchTime;
		
		private static Calendar m_configListFetchTime;
		
		private static String m_token;
		
		private static ReentrantLock m_lock;
		
		// file to store data about the app
		private static final String m_prefFileName = "NCPMobileData";
		/**
		 * Opened by setUp, or lazily by getUsername and getToken; the file name differs from the
		 * PREF_FILE and BACKUP_PREF_FILE names on the outer class.
		 */
		private static SharedPreferences m_settings;
		
		//Utils for localisation settings and methods
		public static class LangUtils{
			
			// locale derived from the phone setting
			private static Locale mLocale;
			
			//variable to set the language if user selects, in other words override the phone setting
			private static String mLanguageSetting;
			
			//boolean to check if the language is set to different one and when we need to change the viewPager dataset
			public static boolean IsDifferentLanguage;
			
			/**
			 * Loads the stored language override once, then derives mLocale from the device
			 * default: if its string form contains the alternate_language_code resource (a code xx
			 * matches a locale printing as xx_YY), mLocale uses that code, otherwise en. The
			 * derived code is stored as the setting only when no override exists, so an earlier
			 * choice survives.
			 */
			private static void setLocale()
			{			
				//mLanguageSetting never set, threfore check the stored setting
				if(mLanguageSetting == null){
					
					mLanguageSetting = DataUtils.m_settings.getString("languageSetting", null);
				}
				
				//this is default Language from the phone
				mLocale = Locale.getDefault();				
				
				if (mLocale.toString().contains(m_instance.getString(R.string.alternate_language_code))) {
					
					mLocale = new Locale(m_instance.getString(R.string.alternate_language_code));
					
					//store the language setting with the default(from the phone) language
					if(mLanguageSetting == null)
						setLanguageSetting(m_instance.getString(R.string.alternate_language_code));
					
				}else{
					
					mLocale = new Locale("en");
					
					//store the language setting with the default(from the phone) language
					if(mLanguageSetting == null)
						setLanguageSetting("en");
				
				}
	        }
			
			/**
			 * Priority: the stored setting, then mLocale's language, then en when setLocale has
			 * not run.
			 */
			public static String getLanguageString() {
				
				if (mLanguageSetting == null) {
					if(mLocale == null) {
						return "en";
					}
					else {
						return mLocale.getLanguage();
					}
					
				}else {
					return mLanguageSetting;
				}				
			}
			
			/**
			 * Comes from the country_code resource, not from the device locale.
			 */
			public static String getLanguageCountry() {
				return m_instance.getResources().getString(R.string.country_code);
			}
			
			/**
			 * Compares lang with the language in effect before the change, which is why
			 * mLanguageSetting is assigned last: with en in effect, choosing the alternate code
			 * sets IsDifferentLanguage to true and choosing en again sets it false. If the current
			 * language is neither en nor the alternate code, the flag keeps its old value.
			 */
			public static void setLanguageSetting(String lang) {
				SharedPreferences.Editor editor = DataUtils.m_settings.edit();
				editor.putString("languageSetting", lang);
				editor.commit();
				
				if (getLanguageString().equals(m_instance.getString(R.string.alternate_language_code)) || getLanguageString().equals("en") ) {					
					
					if(!lang.equals(getLanguageString()))
						IsDifferentLanguage = true;
					else
						IsDifferentLanguage = false;
				}				
				mLanguageSetting = lang;
			}
			
			public static void handleLanguageSetting() {
				// Does nothing without a stored setting; otherwise it sets the JVM default locale
				// and pushes a configuration with that locale into the base context's resources,
				// so strings loaded afterwards use it.
				if (mLanguageSetting != null) {
	                Locale myLocale = new Locale(mLanguageSetting);
	                Locale.setDefault(myLocale);
	                Configuration config = new Configuration();
	                config.locale = myLocale;
	                m_instance.getBaseContext().getResources().updateConfiguration(config, m_instance.getBaseContext().getResources().getDisplayMetrics());
				}
	        }
			
		}
	}
}
