package com.mivanex.android;

import android.app.Activity;
import android.app.Application;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivanex.android.errors.ACGCrashHandler;
import com.mivanex.android.utils.ACGLogger;
import com.mivanex.android.webclient.ACGWebUtilsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Map;

/**
 *
 * Main class that handles all the configuration of the Android Common Library.
 *
 *
 */
public class ACGConfig {

	/**
	 *
	 * Returns the version of the library.
	 *
	 * @return String version
	 */
	public static String getVersion() {
		// The version is read from ACGWebUtilsHelper, not from a constant in this class.
		return ACGWebUtilsHelper.getVersion();
	}
	
	/**
	 * 
	 * Sets the context of the library.  This call is extremely important, and must be called from any activity that you want to use this library in.
	 * 
	 * <p>It is good practice to call this method in every onResume call
	 * <pre>
	 * <code>
	 * public void onResume(){
	 * 		ACGConfig.updateActiveActivity(this);
	 * }<br><br>
	 * </code>
	 * </pre>
	 * 
	 * @param activeActivity The new active activity.
	 */
	public static void updateActiveActivity(Activity activeActivity){
		// This replaces the context held by ACGWebUtilsHelper on every call, so the activity
		// passed most recently is the one in use.
		ACGWebUtilsHelper.setActiveContext(activeActivity);
	}

	/**
	 *
	 * Initializes the Android Common Library.  Must be called before any of the services are used, including logging.
	 *
	 * <p>The best method for doing this is adding the following in your activity.  This can be done in any activity as long as the onCreate method is overridden.
	 * <pre>
	 * <code>
	 * public void onCreate(Bundle savedInstance) {
	 * 		ACGConfig.initialize(this);
	 * }<br><br>
	 * </code>
	 * </pre>
	 *
	 * @param activeActivity The new active activity.
	 */
	public static void initialize(Activity activeActivity){
		// Per the javadoc, this must run before any service is used, logging included. All of the
		// work is delegated to ACGWebUtilsHelper.
		ACGWebUtilsHelper.initialize(activeActivity);
	}


    public static class OnScreenLogDisplayConfig {

        /**
         * This flag is independent of the registered views. It can be true while both view getters
         * still return null, so callers of the getters must handle null.
         */
        private static boolean sShouldUseOnScreenDisplay = false;
        /**
         * The default is 20. The setter stores any int unchecked, including zero or negative
         * counts.
         */
        private static int sOnScreenDisplayMaxMessages = 20;

        /**
         * Either view may be null. setOnScreenLogDisplayUIElements replaces both together, so
         * passing null for one clears any view registered earlier.
         */
        private static TextView sOnScreenDisplayTextView;
        private static ScrollView sOnScreenDisplayScrollView;


        /**
         *Returns true if the library should also output messages to the on screen display
         *
         * @return use on screen display
         */
        public static boolean getUseOnScreenLogDisplay(){
            return sShouldUseOnScreenDisplay;
        }


        /**
         * <b>Note:</b> this does not immediately add the display to the screen.  The views
         * must be added first.
         *
         * Sets the boolean for if we should enable the on screen display logging.
         *
         * @param shouldUseOSDisplay
         */
        public static void setUseOnScreenLogDisplay(boolean shouldUseOSDisplay){
            sShouldUseOnScreenDisplay = shouldUseOSDisplay;
        }


        /**
         *Returns the maximum number of messages to be shown on screen.
         *
         * @return max messages
         */
        public static int getOnScreenLogDisplayMaxMessages(){
            return sOnScreenDisplayMaxMessages;
        }

        /**
         *Sets the maximum number of messages to be shown on screen.
         * Defaults to 20.
         *
         * @param maxMesssages
         */
        public static void setOnScreenLogDisplayMaxMessages(int maxMesssages){
            sOnScreenDisplayMaxMessages = maxMesssages;
        }


        /**
         *Returns the TextView that is registered for the on screen display.
         *This may be null if not registered.
         *
         * @return on screen display text view
         */
        public static TextView getOnScreenLogDisplayTextView(){
            return sOnScreenDisplayTextView;
        }


        /**
         *Returns the ScrollView pointer that is registered as the ScrollView to always scroll to.
         *This may be null if not registered.
         *
         * @return on screen display scroll view
         */
        public static ScrollView getOnScreenLogDisplayScrollView(){
            return sOnScreenDisplayScrollView;
        }


        /**
         * <b>Note:</b> this does not add the UI elements to the activity hierarchy.  The views
         * must be added first. This call is only necessary if you want to use the on screen
         * display.
         *
         * Sets the TextView and ScrollView handles that help with the on screen display.  The
         * textview must be inside the ScrollView in order for autoscrolling to work.  If an
         * ScrollView is not set, then scrolling will not autoscroll to the bottom
         *
         * @param onScreenLogDisplayTextView
         * @param onScreenLogDisplayScrollView
         */
        public static void setOnScreenLogDisplayUIElements(TextView onScreenLogDisplayTextView,
                                                           ScrollView onScreenLogDisplayScrollView){

            // Both fields are assigned on every call. Nothing is merged with earlier values, and a
            // later call fully overrides an earlier one.
            sOnScreenDisplayTextView = onScreenLogDisplayTextView;
            sOnScreenDisplayScrollView = onScreenLogDisplayScrollView;
        }

    }

	/**
	 * 
	 * Wrapper class that handles persisting the user & password.
	 *
	 */
	public static class CredentialsConfig{

        /**
         * Persisting is on by default. Only this flag and the always-send flag live in this class;
         * the username and password are held by ACGWebUtilsHelper.
         */
        private static boolean sShouldPersistCredentials = true;

        private static boolean sShouldAlwaysSendCredentials = false;

		/**
		 * 
		 * Returns true if credentials will be persisted across restarts.
		 * 
		 * @return persist credentials
		 */
		public static boolean getPersistsCredentials(){
            return sShouldPersistCredentials;
		}

		/**
		 * 
		 * Sets whether user credentials should persist across application restarts.  The default setting is on, meaning by default the user does not need to log in again
		 * after restarting the application.
		 * 
		 * @param shouldPersistCredentials
		 */
		public static void setPersistsUserCredentials(boolean shouldPersistCredentials){
            sShouldPersistCredentials = shouldPersistCredentials;
		}


        /**
         *Returns true if credentials will always be sent with each request.
         *
         * @return always send credentials
         */
        public static boolean getShouldAlwaysSendCredentials(){
            return sShouldAlwaysSendCredentials;
        }


        /**
         *Sets that user credentials should always be sent on requests without having to add the authentication headers.
         *
         * @param shouldAlwaysSendCredentials
         */
        public static void setShouldAlwaysSendCredentials(boolean shouldAlwaysSendCredentials){
            sShouldAlwaysSendCredentials = shouldAlwaysSendCredentials;
        }
		
		
		/**
		 * Returns the user name.
		 * 
		 * @return username
		 */
		public static String getUserName(){
			return ACGWebUtilsHelper.getUserName();
		}
		
		
		/**
		 * Returns the user password.
		 * 
		 * @return password
		 */
		public static String getPassword(){
			return ACGWebUtilsHelper.getPassword();
		}


        /**
         * Sets the credentials referenced by the library to send to any service.
         *
         * @param username the username for the login portal
         * @param password the password for the login portal
         */
        public static void setCredentials(String username, String password){
            // Credentials are passed straight through. getUserName and getPassword read them back
            // from the same helper, not from fields here.
            ACGWebUtilsHelper.setCredentials(username, password);
        }

		
	}
	
	
	/**
	 * 
	 * Class to handle the wrapping of all configuration options for the app's performance monitier.
	 *
	 */
	public static class PerformanceMonitorConfig{
		
		/**
		 * Monitoring is on by default. The email text below is used only as the body of the
		 * performance email, and the setter stores null as given.
		 */
		private static boolean sShouldMonitorPerformance = true;
		
		private static String sPerformanceEmailText = "Webservice Interaction Performance Details";
		

		/**
		 * 
		 * Returns true if the plugin should collect performance data on the app.
		 * 
		 * @return monitor performance
		 */
		public static boolean getMonitorPerformance(){
			return sShouldMonitorPerformance;
		}

		
		/**
		 * 
		 * Sets the plugin to montior the performance of the application
		 */
		public static void setMonitorPerformance(boolean shouldMonitorPerformance){
			sShouldMonitorPerformance = shouldMonitorPerformance;
		}
		
		
		/**
		 * 
		 * Returns the text in the body of the email, if the user chooses to email the performance logs.
		 * 
		 * @return email text
		 */
		public static String getPreferenceEmailText(){
			return sPerformanceEmailText;
		}
		
		
		/**
		 * 
		 * Sets the text to be placed in the email body when using the email with performance data donation call.
		 * 
		 * @param text
		 */
		public static void setPreferenceEmailText(String text){
			sPerformanceEmailText = text;
		}
		
	}
	
	

	/**
	 * 
	 * Wrapper class that handles all the configuration for internet error occurrences.
	 *
	 */
	public static class ErrorConfig {

        //Web error config
        private static boolean sWebErrorsShouldShowDialog = true;
        /**
         * The dialog texts are plain static Strings. Their setters store null or empty values
         * unchecked, and the dialogs show whatever is held at that time.
         */
        private static String sDialogErrorString = "Unable to complete your request.";
        /**
         * The login dialog for unauthorized responses is on by default. It is controlled
         * separately from sWebErrorsShouldShowDialog.
         */
        private static boolean sAuthErrorsShouldShowLoginDialog = true;
        private static String sAuthDialogErrorString = "You must login to continue.";
        /**
         * The report button starts hidden, independently of the auto-report flag above. The two
         * settings are stored and read separately.
         */
        private static boolean sErrorDialogHasReportButton = false;
        /**
         * Automatic emailing of web error reports starts disabled. Call
         * setWebErrorsAutoReport(true) to turn it on.
         */
        private static boolean sErrorDialogAutomaticallyEmailsReport = false;


        //Crash error config
        private static boolean sCrashShouldRestartApp = true;
        private static boolean sCrashShouldSendEmail = true;
		
		/**
		 * Returns true if web errors should show a dialog.
		 * 
		 * @return show dialog
		 */
		public static boolean getWebErrorsShowDialog(){
			return sWebErrorsShouldShowDialog;
		}
		
		
		/**
		 * 
		 * Sets the boolean switch for displaying web errors as dialogs.  If set, any web error encountered will display a dialog giving the error details.
		 * 
		 * @param shouldDisplayDialog
		 */
		public static void setWebErrorsShowDialog(boolean shouldDisplayDialog){
			sWebErrorsShouldShowDialog = shouldDisplayDialog;
		}
		
		

		/**
		 * 
		 * Returns the string text to display in the web error dialog.
		 * 
		 * @return webErrorDialogText
		 */
		public static String getWebErrorDialogText(){
			return sDialogErrorString;
		}
		
		/**
		 * 
		 * Sets the text to display in the dialog when a error occurs.
		 *
		 * @param text that will appear when the error dialog appears
		 */
		public static void setWebErrorDialogText(String text){
			sDialogErrorString = text; 
		}


        /**
         *
         *Returns if the web library should automatically display a login screen for unauthorized server responses.
         *
         * @return {@code true} to show the login screen, {@code false} to let the calling code handle the authorization failure
         */
        public static boolean getWebAuthShowsLoginDialog(){
            return sAuthErrorsShouldShowLoginDialog;
        }


        /**
         * 
         * Sets whether the library should pop up a login screen if an unauthorized server response was returned.
         * By default a login screen is automatically shown.  The calling activity can prevent this functionality
         * by calling this method.  This should only be used if the app had some way of changing the login information without getting kicked to 
         * the login screen 
         * 
         * @param shouldShowLogin
         */
        public static void setWebAuthShowsLoginDialog(boolean shouldShowLogin){
            sAuthErrorsShouldShowLoginDialog = shouldShowLogin;
        }


        /**
         *
         *Returns the text to show to the user in the Auth error dialog.
         *
         * @return webDialogText
         */
        public static String getWebAuthDialogText(){
            return sAuthDialogErrorString;
        }


        /**
         *
         *Sets the text to show the user an error has occurred.
         *
         * @param text
         */
        public static void setWebAuthDialogText(String text){
            sAuthDialogErrorString = text;
        }


        /**
         *
         *Returns if a button for the user to automatically send an email should be displayed with the dialog.
         *
         * @return showEmailReportButton
         */
        public static boolean getWebErrorsDialogShowsReportButton(){
            return sErrorDialogHasReportButton;
        }

        
        /**
         * 
         * Sets whether the ACGHelper will show a button with a dialog giving the user the option to automatically send an email if a server error occurs
         * or if an error dialog appears at all if this is a network connection error.
         * 
         * @param shouldEmailReport
         */
        public static void setWebErrorsDialogShowsReportButton(boolean shouldEmailReport){
            sErrorDialogHasReportButton = shouldEmailReport;
        }


        /**
         *Returns true if the library should automatically email web error details to the configured email recipients.
         *
         * @return automaticallySendsEmail
         */
        public static boolean getWebErrorsAutoReport(){
        	return sErrorDialogAutomaticallyEmailsReport;
        }


        /**
         * 
         * Sets whether or not the library should automatically send out emails for ALL web errrors encountered in the session.  The dialog that appears when errors
         * occur will be temporary modal and close after the email is sent.  After the user taps on any screen component, the activity will continue execution from where 
         * it left off.  This should ONLY BE USED IN DEBUG/DEV BUILDS.
         * 
         * @param shouldAutmoaticallyReport
         */
        public static void setWebErrorsAutoReport(boolean shouldAutmoaticallyReport){
            sErrorDialogAutomaticallyEmailsReport = shouldAutmoaticallyReport;
        }



        /**
         * Returns {@code true} if the app should be restarted after a crash.  Defaults to {@code true}.
         *
         *
         * @return      app restarts after crash
         */
        public static boolean getCrashRestartsApp(){
            return sCrashShouldRestartApp;
        }

        
        /**
         * 
         * Sets whether or not the app should restart after a crash.  This command will not do anything if the
         * restart is not also set.
         * 
         * @param appShouldRestart
         */
        public static void setCrashRestartsApp(boolean appShouldRestart){
            sCrashShouldRestartApp = appShouldRestart;
        }


        /**
         * Returns {@code true} if an email should be sent containing the stack trace of the crash.
         *
         *
         * @return      send email crash
         */
        public static boolean getCrashSendsEmail(){
            return sCrashShouldSendEmail;
        }


        /**
         * Sets whether or not we should send an email with crash details to the recipients listed
         * in {@link EmailConfig#getCrashRecipients()}.
         *
         * @param shouldEmailAfterCrash
         */
        public static void setCrashSendsEmail(boolean shouldEmailAfterCrash){
            sCrashShouldSendEmail = shouldEmailAfterCrash;
        }


        /**
         * Sets the Intent that will be used to start the new Activty after the crash
         * handler is finished executing, and installs the crash handler for the application.
         *
         * @param activityForContext
         * @param app
         */
        public static void setCrashRestartProperties(Activity activityForContext, Application app){
            // The restart intent is set before the crash handler is installed. If setRestartIntent
            // throws, the handler is never installed, so the handler is not active until its
            // restart intent has been set.
            ACGCrashHandler.setRestartIntent(activityForContext);
            // Both calls go to ACGCrashHandler, not to the flags in this class.
            // getCrashRestartsApp and getCrashSendsEmail keep their values whatever happens here.
            ACGCrashHandler.setCrashHandler(app);
        }

	}


    /**
     *
     *
     * Class that wraps up all the web service configurations
     *
     */
    public static class WebConfig{

        /**
         * Checking connectivity before each request is on by default. Set this once at startup
         * rather than toggling it per request, since every request reads the same static value.
         */
        private static boolean sCheckNetworkActivity = true;

        /**
         * Certificate checking is on by default because this starts as false. The setter stores
         * the flag with no other side effect, and it does not touch the custom keystore held by
         * ACGWebUtilsHelper.
         */
        private static boolean sIgnoreSSLErrors = false;

        /**
         * The default is -1 and setRequestTimeout stores any int unchecked, so zero and negative
         * values pass through as given. Set this before the first request is started.
         */
        private static int sMaxTimeout = -1;

        /**
         * The default is -1, which the getter's javadoc describes as unlimited redirects.
         * setMaxRedirects applies no range check, so 0, -1 or -5 are all kept exactly as passed.
         */
        private static int sMaxRedirects = -1;

        /**
         * Circular redirects are refused by default. The flag is stored as given, with no link to
         * sMaxRedirects.
         */
        private static boolean sAllowCircularRedirects = false;

        /**
         * This is stored as a plain String and is not checked against the available charsets. An
         * unknown name is accepted here and only matters where the encoding is used.
         */
        private static String sEncodingType = "UTF-8";


        /**
         *
         * Returns true if the library should check network connectivity before executing network requests and throws an
         * {@link NetworkActivityException} if there is no active network when an execution is attempted.
         *
         * @return check network
         */
        public static boolean getCheckInternetBeforeExecution(){
            return sCheckNetworkActivity;
        }


        /**
         *
         * Set whether or not the library should check for Internet connectivity before executing network requests.
         * Defaults to true.  This should be called once at the beginning of the app NOT for every request.
         *
         * @param shouldCheckNetwork
         */
        public static void setCheckInternetBeforeExecution(boolean shouldCheckNetwork){
            sCheckNetworkActivity = shouldCheckNetwork;
        }


        /**
         *
         *Returns false if the library should check if a service has a valid certificate and throw a
         * {@link com.mivanex.android.webclient.NewSSLException} if an error is encountered instead of just a generic
         * {@link com.mivanex.android.webclient.HttpWebclientException}.
         *
         * @return ignore certificate errors
         */
        public static boolean getIgnoreSSLErrors(){
            return sIgnoreSSLErrors;
        }


        /**
         *
         * Sets whether or not the library should check for valid certificates when talking with SSL services.
         * This call should ONLY BE USED IN DEV/DEBUG MODE since it will allow any certificate to work.
         * If this is set to true, no exceptions should ever occur from certificate errors.
         *
         *
         * @param shouldNotCheckCertificates
         */
        public static void setIgnoreSSLErrors(boolean shouldNotCheckCertificates){
            sIgnoreSSLErrors = shouldNotCheckCertificates;
        }


        /**
         *Returns the current custom keyStore for the custom SSL certificate.  If no cert has been added, the keystore
         *will not be initialized.
         *
         * @return certstore
         */
        public static KeyStore getCustomSSlCert(){
            // This reads the keystore from ACGWebUtilsHelper on every call. WebConfig keeps no
            // reference of its own, so it cannot go stale relative to setCustomSSLCert.
            return ACGWebUtilsHelper.getCustomKeyStore();
        }



        /**
         * Sets a custom SSL certification for SSL requests. The string should be the key value in the keystore.  For the keystore
         * to be used, {@link #setIgnoreSSLErrors(boolean)} should be set to <b>false</b>.  This call will initialize the keystore.
         *
         * @param certkey the certificate name to be placed in the keystore
         * @param keyInputStream The .p12 or .bks keystore
         * @throws KeyStoreException Any problems encountered parsing the keystore
         * @throws NoSuchProviderException If the required providers are not available to read the keystore
         * @throws java.security.cert.CertificateException Errors reading the supplied certificate
         * @throws java.security.NoSuchAlgorithmException Thrown if the hash algorithm could not be found
         * @throws IOException Any IO exceptions encountered reading the certificate
         */
        public static void setCustomSSLCert(String certkey, InputStream keyInputStream) throws KeyStoreException,
                NoSuchProviderException, CertificateException, NoSuchAlgorithmException,
                IOException {
            // Nothing is stored in WebConfig itself. The keystore lives in ACGWebUtilsHelper, and
            // any of the five declared exceptions reaches the caller unchanged.
            ACGWebUtilsHelper.setCustomSSLCert(certkey, keyInputStream);
        }


        /**
         *
         * Returns the max timeout for requests to take before an exception is thrown.
         *
         * @return request timeout
         */
        public static int getRequestTimeout(){
            return sMaxTimeout;
        }

        /**
         *
         * Sets the max time allowed for a request to execute in the library.  If the request over exceeds this value
         * an {@link com.mivanex.android.webclient.HttpWebclientException} will be thrown.  This value must be set
         * before attempting to initiate any webrequests.
         *
         * @param timeout
         */
        public static void setRequestTimeout(int timeout){
            sMaxTimeout = timeout;
        }



        /**
         *
         * Returns the max number of redirects that the webservice will attempt for a resource.  By default this value is -1, meaning that the
         * resource is not limited and can keep redirecting indefinitely.
         *
         * @return max redirects
         */
        public static int getMaxRedirects(){
            return sMaxRedirects;
        }


        /**
         *
         *Set the number of maximum redirects accepted for a request.  If the request exceeds this
         * number an {@link com.mivanex.android.webclient.HttpWebclientException} will be thrown.  This value must be set
         * before attempting to initiate any webrequests.
         *
         * @param redirects the namx supported redirects, defaults to -1
         */
        public static void setMaxRedirects(int redirects){
            sMaxRedirects = redirects;
        }


        /**
         *Returns whether the library will allow circular redirects,which could cause infinite redirect loops in the request
         * processing.  Returns false unless set.
         *
         * @return allow circular redirects
         */
        public static boolean getAllowCircularRedirects(){
            return sAllowCircularRedirects;
        }


        /**
         *
         * Sets whether or not the redirector will allow circular redirects.  This call will
         * use more memory and increase the risk of an infinite redirect loop.
         * <b>This call should only be made if the redirecting HttpUrlConnection
         * still redirects on re-request.</b>
         * Defaults to false.
         *
         * @param allowCircularCalls
         */
        public static void setAllowCircularRedirects(boolean allowCircularCalls){
            sAllowCircularRedirects = allowCircularCalls;
        }


        /**
         *Returns the encoding used in the requests sent to the server.
         *
         * @return encoding
         */
        public static String getEncodingType(){
            return sEncodingType;
        }


        /**
         * Sets the encoding to use for requests.  This method only needs to be used when using data converters.
         *
         * @param encodingType the encoding to be used in the requests, default is UTF-8
         */
        public static void setEncodingType(String encodingType){
            sEncodingType = encodingType;
        }


        /**
         * Returns the default headers that are in each web request.
         *
         * @return           the default headers
         */
        public static Map<String, String> getDefaultHeaders(){
            // The map comes straight from ACGWebUtilsHelper with no wrapping in this class.
            return ACGWebUtilsHelper.getDefaultHeaders();
        }


        /**
         *
         * Sets a default header that is added to each web request.
         *
         * @param headerTitle the header name
         * @param headerValue the header value
         */
        public static void setDefaultHeader(String headerTitle, String headerValue){
            // Headers are held by ACGWebUtilsHelper, not in a field of WebConfig. Each call passes
            // one name/value pair through.
            ACGWebUtilsHelper.setDefaultHeader(headerTitle, headerValue);
        }

    }

    /**
     *
     * All configuration that deals with debugging from the application.
     *
     */
    public static class DebugConfig {

        /**
         * INFO is the starting level. This is a single static value shared by the whole process,
         * so changing it affects every caller at once.
         */
        private static ACGLogger.LOG_LEVEL sLoggingLevel = ACGLogger.LOG_LEVEL.INFO;

        /**
         *
         * Gets the current logging level for the app.
         *
         * @return the log level for the app
         */
        public static ACGLogger.LOG_LEVEL getLoggingLevel(){
            return sLoggingLevel;
        }


        /**
         *
         * Sets the current logging level.  This also determines what messages will appear in the device log.  This setting
         * is global across the entire app.
         *
         * @param level the highest level that will appear in log messages
         */
        public static void setLoggingLevel(ACGLogger.LOG_LEVEL level){
            sLoggingLevel = level;
        }
    }

	
	
	/**
	 * A class that handles the logic behind setting up the application to configure the emails it contains.
	 * 
	 *
	 */
	public static class EmailConfig {
		
		//Email Sender Details
		private static String sEmailSenderEmail = "sender@mail.example";
		private static String sEmailSenderPassword = "EMAIL_SENDER_PASSWORD_PLACEHOLDER";

		//Crash email data
		private static String sCrashSubject = "Test app has crashed.";
        private static String sCrashRecipients = "reports@mail.example";
		/**
		 * The CC fields start as null, not as empty strings. Readers of getCrashCCs,
		 * getWebErrorCCS and getDebugCCs must handle null until a details setter supplies a value.
		 */
		private static String sCrashCCs;
		
		//web error details
		private static String sWebSubject = "Test App - Error Encountered";
        private static String sWebRecipients = "reports@mail.example";
		private static String sWebCCs;
		
		//debug details
		private static String sDebugRecipients = "reports@mail.example";
		private static String sDebugSubject = "Test App - Debug";
		private static String sDebugCCs;

		
		
		
		/**
		 * 
		 * Returns the subject of the email sent when a crash occurs.
		 * 
		 * @return crashSendSubject
		 */
		public static String getCrashSubjectLine(){
			return sCrashSubject;
		}

		
		/**
		 * 
		 * Returns the recipients of emails set via the config file for when an app crashes.
		 * 
		 * @return crashSendRecipients
		 */
		public static String getCrashRecipients(){
			return sCrashRecipients;
		}
		
		
		/**
		 * Gets the CC email targets for crash reports.
		 * 
		 * @return ccs
		 */
		public static String getCrashCCs(){
			return sCrashCCs;
		}
		
		
		/**
		 * 
		 * Configures the details for all email data that is related to crash reports.  Every value is overwritten,
         * including with null.
		 * 
		 * @param subject the subject line
		 * @param recipients the recipients for the email
		 * @param ccs the recipients to cc the email to
		 */
		public static void setCrashEmailDetails(String subject, String recipients, String ccs){
            // All three fields are overwritten even when an argument is null. To change only the
            // subject, pass the current recipients and CCs back in from the getters.
            sCrashSubject = subject;
            sCrashRecipients = recipients;
            sCrashCCs = ccs;
		}


        /**
         *
         *Returns the web error email subject line.
         *
         * @return webSubject
         */
        public static String getWebErrorSubjectLine(){
            return sWebSubject;
        }

        /**
         * Returns the recipients of web reports.
         *
         * @return webRecipients
         */
        public static String getWebErrorRecipients(){
            return sWebRecipients;
        }


        /**
         * Returns the CCs for web report emails.
         *
         * @return webErrorCCs
         */
        public static String getWebErrorCCS(){
            return sWebCCs;
        }


        /**
         *
         *Configures the details for all email data that is related to web error emails.  Every value is
         * overwritten, including with null.
         *
         * @param subject
         * @param recipients
         * @param ccs
         */
        public static void setWebErrorDetails(String subject, String recipients, String ccs){
            // As with the crash details, a null argument replaces the stored value rather than
            // keeping the old one.
            sWebSubject = subject;
            sWebRecipients = recipients;
            sWebCCs = ccs;
        }


        /**
         * Gets the email subject line for debug emails.
         *
         * @return debugSubject
         */
        public static String getDebugSubjectLine(){
            return sDebugSubject;
        }

        /**
         * Gets the email recipients for debug emails.
         *
         * @return debugRecipients
         */
        public static String getDebugRecipients(){
            return sDebugRecipients;
        }


        /**
         * Gets the email CCs for debug emails.
         *
         * @return debugCCS
         */
        public static String getDebugCCs(){
            return sDebugCCs;
        }


        /**
         *
         * Sets the email subject for debug emails.
         *
         * @param subject
         */
        public static void setDebugSubject(String subject){
            // Only the subject changes here. Debug recipients and CCs keep their current values,
            // unlike setDebugDetails, which replaces all three.
            sDebugSubject = subject;
        }


        /**
         * Configures the details for all email data that is related to debug emails.
         *
         * @param subject
         * @param recipients
         * @param ccs
         */
        public static void setDebugDetails(String subject, String recipients, String ccs){
            // Every debug field is replaced, including with null.
            sDebugSubject = subject;
            sDebugRecipients = recipients;
            sDebugCCs = ccs;
        }



        /**
         * A simple convenience method that sets all of the recipients to the supplied value.
         *
         * @param email the recipient of all classes
         */
        public static void setRecipientsForAllEmails(String email){
            // Only the three recipient fields are set. Subjects and CCs keep their current values,
            // so CCs that are still null stay null.
            sCrashRecipients = email;
            sDebugRecipients = email;
            sWebRecipients = email;
        }


        /**
         * Returns the gmail address if it is set.
         *
         * @return the gmail
         */
        public static String getEmailSenderEmail(){
            return sEmailSenderEmail;
        }


        /**
         * Returns the gmail password, it is stored in plain text.
         *
         * @return the gmail password
         */
        public static String getEmailSenderPassword(){
            // The password is returned exactly as stored in the static field, with no encoding or
            // copying in this class.
            return sEmailSenderPassword;
        }


        /**
         *
         * Sets the email account to send emails from.  Currently the library is only able to send
         * emails through gmail.
         * All emails sent from the google account must have "Allow less secure apps: ON"
         * in their settings.  If the email has 2 step verification it must have a custom
         * app password attached.
         *
         * @param email
         * @param password
         */
        public static void setEmailSenderEmail(String email, String password){
            // The sender address and password are always written as a pair. Passing null for one
            // clears it while the other is still set.
            sEmailSenderEmail = email;
            sEmailSenderPassword = password;
        }
		
	}
	
}
