package com.mivanex.android.webclient;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.performance.ACGPerformanceManager;
import com.mivanex.android.utils.ACGLogger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

/**Helper class for managing resources related to the ACGWebUtils sdk.
 * 
 *
 */
public class ACGWebUtilsHelper {

	private static final String CREDS_USERNAME = "username";
	private static final String CREDS_PASSWORD = "password";
	private static final String CRENTIALS_FILE = "ACG-Creds.txt";

	public static final String VERSION_NAME = "1.1.0.0";

	private static WeakReference<Activity> sActiveContext;

	private static Map<String, String> sDefaultHeaders = new HashMap<String, String>();
	private static KeyStore sCustomKeyStore;
	private static String sWebUserName;
	private static String sWebPassword;

	public static void setDefaultHeader(String key, String value)
	{
		sDefaultHeaders.put(key, value);
	}

	public static Map<String, String> getDefaultHeaders()
	{
		return sDefaultHeaders;
	}

	public static void setDefaultHeaders(Map<String, String> headers){
		sDefaultHeaders = headers;
	}
	
	public static KeyStore getCustomKeyStore()
	{
		return sCustomKeyStore;
	}
	
	public static void setCustomKeyStore(KeyStore keyStore)
	{
		sCustomKeyStore = keyStore;
	}

	public static String getUserName()
	{
		return sWebUserName;
	}

	public static String getPassword()
	{
		return sWebPassword;
	}
	
	/**Sets a custom ssl cert to be used with the WebUtils sdk.
	 * @param certAlias - a string referencing to the cert.
	 * @param certificate - an input stream containing the cert.
	 * @throws KeyStoreException
	 * @throws NoSuchProviderException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws IOException
	 */
	public static void setCustomSSLCert(String certAlias, InputStream certificate)
			throws KeyStoreException, NoSuchProviderException, CertificateException, NoSuchAlgorithmException, IOException
	{
		if (getCustomKeyStore() == null)
		{
			setCustomKeyStore(KeyStore.getInstance("BKS", "BC"));
			getCustomKeyStore().load(null, null);
		}

		CertificateFactory cf = CertificateFactory.getInstance("X.509", "BC");
		Certificate cert = cf.generateCertificate(certificate);
		getCustomKeyStore().setCertificateEntry(certAlias, cert);
	}

	/**Sets the active Activity and stores it as a weak reference.
	 * @param activity
	 */
	public static void setActiveContext(Activity activity)
	{
		if (activity != null)
			sActiveContext = new WeakReference<Activity>(activity);
		else
			sActiveContext = null;
	}

	/**Gets the active Activity as set in setActiveContext.  Will return null if wasn't set, or has been garbage collected.
	 * @return the active Activity, or null.
	 */
	public static Activity getActiveContext()
	{
		Activity a = null;

		if (sActiveContext != null)
		{
			a = sActiveContext.get();

			if (a != null)
			{
				return a;
			}
		}

		ACGLogger.Log(ACGLogger.LOG_LEVEL.WARNING, "Attempted to get active context, but active context is null.  Please set the active context before trying to use advanced features.");

		return a;
	}

	/**Initializes helper class.  Should be called once, ideally in Activity.onCreate().
	 * @param activity - active activity to use.
	 */
	public static void initialize(Activity activity){
		setActiveContext(activity);
		
		if (ACGConfig.PerformanceMonitorConfig.getMonitorPerformance())
		{
			if (ACGWebUtilsHelper.getActiveContext() != null)
			{
				ACGPerformanceManager.initialize();
			}
		}

		if (ACGConfig.CredentialsConfig.getPersistsCredentials()){
			if (ACGWebUtilsHelper.getActiveContext() != null){
				SharedPreferences settings = ACGWebUtilsHelper.getActiveContext().getSharedPreferences(CRENTIALS_FILE, Context.MODE_PRIVATE);
				String username = settings.getString(CREDS_USERNAME, null);
				String password = settings.getString(CREDS_PASSWORD, null);
				ACGConfig.CredentialsConfig.setCredentials(username, password);
			}
		}
	}

	/**Sets credentials to use in basic auth.
	 * @param userName
	 * @param password
	 */
	public static void setCredentials(String userName, String password){
		sWebUserName = userName;
		sWebPassword = password;
		if (ACGConfig.CredentialsConfig.getPersistsCredentials()){
			if (ACGWebUtilsHelper.getActiveContext() != null){
				SharedPreferences settings = ACGWebUtilsHelper.getActiveContext().getSharedPreferences(CRENTIALS_FILE, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putString(CREDS_USERNAME, userName);
				editor.putString(CREDS_PASSWORD, password);
				editor.commit();
			}
		}
	}

	public static String getVersion()
	{
		return VERSION_NAME;
	}
}
