package com.mivanex.android.webclient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.SparseArray;

/**Main WebService class.
 * 
 *
 */
public class ACGWebService {

	
	/**
	 * Storage of current web calls
	 */
	private static SparseArray<ACGThread> sCurrentCalls = new SparseArray<ACGThread>();
	
	/**
	 * Current id used
	 */
	private static int sCurrentId = Integer.MIN_VALUE + 0;

	/**
	 * Gets a unique id for identifying the web call.
	 * @return Unique Id.
	 */
	private static synchronized int getUniqueId(){
		int id = sCurrentId;
		sCurrentId++;
		return id;
	}

	/**
	 * Removes a web call by id.
	 * @param uId
	 */
	public static void removeWebCall(int uId){
		synchronized (sCurrentCalls) {
			sCurrentCalls.remove(uId);
		}
	}

	/**
	 * Gets the ACGThread mapped to a given id.
	 * @param uId
	 * @return the mapped thread, or null.
	 */
	public static ACGThread threadForId(int uId){
		synchronized (sCurrentCalls) {
			return sCurrentCalls.get(uId);
		}
	}

	/**
	 * Stores the given ACGThread by the given id.
	 * @param uId
	 * @param thread
	 */
	public static void addWebCall(int uId, ACGThread thread){
		synchronized (sCurrentCalls) {
			sCurrentCalls.put(uId, thread);
		}
	}

	/**Sends a get request async.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param url - url to send data to.
	 * @param returnClass - class to serialize json response data into, or null.
	 * @return - unique identifier of web call.
	 */
	@Deprecated
	public static int GetAsync(Object callbackClass, String callbackMethod, String url, Class<?> returnClass)
	{
		return SendAsync(CallType.Get, callbackClass, callbackMethod, null, null, ParseType.JSON, ParseType.JSON, url, null, returnClass, callbackMethod, true);
	} 

	/**Sends a post request async.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the post parameters.
	 * @param returnClass - class to serialize json response data into, or null.
	 * @return - unique identifier of web call.
	 */
	@Deprecated
	public static int PostAsync(Object callbackClass, String callbackMethod, String url, Object objectToSend, Class<?> returnClass)
	{
		return SendAsync(CallType.Post, callbackClass, callbackMethod, null, null, ParseType.JSON, ParseType.JSON, url, objectToSend, returnClass, callbackMethod, true);
	}

	/**Sends a post request async.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the post parameters.
	 * @param returnClass - class to serialize json response data into, or null.
	 * @param progressMessage - message to show while awaiting response.
	 * @param activity - activity to check against when closing dialog.
	 * @return - unique identifier of web call.
	 */
	@Deprecated
	public static int PostAsync(Object callbackClass, String callbackMethod, Activity uiActivity, String progressMessage, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, Activity dialogActivity, String uniqueIdentifier)
	{
		return PostAsync(callbackClass, callbackMethod, uiActivity, progressMessage, requestParse, responseParse, url, objectToSend, returnClass, dialogActivity, uniqueIdentifier, true);
	}

	/**Sends a post request async.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the post parameters.
	 * @param returnClass - class to serialize json response data into, or null.
	 * @param progressMessage - message to show while awaiting response.
	 * @param activity - activity to check against when closing dialog.
	 * @param start - determines if the web task should be started right away, or if it should be started manually.
	 * @return - unique identifier of web call.
	 */
	@Deprecated
	public static int PostAsync(Object callbackClass, String callbackMethod, Activity uiActivity, String progressMessage, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, Activity dialogActivity, String uniqueIdentifier, boolean start)
	{
		ProgressDialog dialog = null;

		if(progressMessage != null && dialogActivity != null)
		{
			dialog = ProgressDialog.show(dialogActivity, null, progressMessage, true, false);
		}

		return SendAsync(CallType.Post, callbackClass, callbackMethod, uiActivity, dialog, requestParse, responseParse, url, objectToSend, returnClass, uniqueIdentifier, start);
	}

	/**Sends a get request async.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param url - url to send data to.
	 * @param returnClass - class to serialize json response data into, or null.
	 * @param progressMessage - message to show while awaiting response.
	 * @param activity - activity to check against when closing dialog.
	 * @return - unique identifier of web call.
	 */
	@Deprecated
	public static int GetAsync(Object callbackClass, String callbackMethod, Activity uiActivity, String progressMessage, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, Activity dialogActivity, String uniqueIdentifier)
	{
		return GetAsync(callbackClass, callbackMethod, uiActivity, progressMessage, requestParse, responseParse, url, objectToSend, returnClass, dialogActivity, uniqueIdentifier, true);
	}

	/**Sends a get request async.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the post parameters.
	 * @param returnClass - class to serialize json response data into, or null.
	 * @param progressMessage - message to show while awaiting response.
	 * @param activity - activity to check against when closing dialog.
	 * @param start - determines if the web task should be started right away, or if it should be started manually.
	 * @return - unique identifier of web call.
	 */
	@Deprecated
	public static int GetAsync(Object callbackClass, String callbackMethod, Activity uiActivity, String progressMessage, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, Activity dialogActivity, String uniqueIdentifier, boolean start)
	{
		ProgressDialog dialog = null;

		if(progressMessage != null && dialogActivity != null)
		{
			dialog = ProgressDialog.show(dialogActivity, null, progressMessage, true, false);
		}

		return SendAsync(CallType.Get, callbackClass, callbackMethod, uiActivity, dialog, requestParse, responseParse, url, objectToSend, returnClass, uniqueIdentifier, start);
	}

	/**Sends an async request with a get or post method call type.
	 * @param callType - method to use.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param url - url to send data to.
	 * @param returnClass - class to serialize response data into, or null.
	 * @return - unique identifier of web call.
	 */
	public static int SendAsync(CallType callType, Object callbackClass, String callbackMethod, String url, Class<?> returnClass)
	{
		return SendAsync(callType, callbackClass, callbackMethod, null, null, ParseType.JSON, ParseType.JSON, url, null, returnClass, callbackMethod, true);
	}

	/**Sends an async request with a get or post method call type.
	 * @param callType - method to use.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the post parameters.
	 * @param returnClass - class to serialize response data into, or null.
	 * @param progressMessage - message to show while awaiting response.
	 * @param dialogActivity - activity to check against when closing dialog.
	 * @return - unique identifier of web call.
	 */
	public static int SendAsync(CallType callType, Object callbackClass, String callbackMethod, Activity uiActivity, String progressMessage, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, Activity dialogActivity, String uniqueIdentifier)
	{
		return SendAsync(callType, callbackClass, callbackMethod, uiActivity, progressMessage, requestParse, responseParse, url, objectToSend, returnClass, dialogActivity, uniqueIdentifier, true);
	}

	/**Sends an async request with a get or post method call type.
	 * @param callType - method to use.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the post parameters.
	 * @param returnClass - class to serialize response data into, or null.
	 * @param progressMessage - message to show while awaiting response.
	 * @param activity - activity to check against when closing dialog.
	 * @param start - determines if the web task should be started right away, or if it should be started manually.
	 * @return - unique identifier of web call.
	 */
	public static int SendAsync(CallType callType, Object callbackClass, String callbackMethod, Activity uiActivity, String progressMessage, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, Activity dialogActivity, String uniqueIdentifier, boolean start)
	{
		ProgressDialog dialog = null;

		if(progressMessage != null && dialogActivity != null)
		{
			dialog = ProgressDialog.show(dialogActivity, null, progressMessage, true, false);
		}

		return SendAsync(callType, callbackClass, callbackMethod, uiActivity, dialog, requestParse, responseParse, url, objectToSend, returnClass, uniqueIdentifier, start);
	}

	/**Sends an async request with a get or post method call type.
	 * @param callType - method to use.
	 * @param callbackClass - class to call back to.
	 * @param callbackMethod - method to callback to.
	 * @param activity - activity to use for dialogs.
	 * @param dialog - dialog to show.
	 * @param requestParse - parse type to use when putting request data in body.
	 * @param responseParse - parse type expected in response.
	 * @param url - url to send data to.
	 * @param objectToSend - object to serialize as the request data body, or null.
	 * @param returnClass - class to serialize response data into, or null.
	 * @param uniqueIdentifier - identifier used for performance records.
	 * @param start - determines if the web task should be started right away, or if it should be started manually.
	 * @return - unique identifier of web call.
	 */
	public static int SendAsync(CallType callType, Object callbackClass, String callbackMethod, Activity uiActivity, ProgressDialog dialog, ParseType requestParse, ParseType responseParse, String url, Object objectToSend, Class<?> returnClass, String uniqueIdentifier, boolean start)
	{
		int uId = getUniqueId();
		ACGWebTask task = new ACGWebTask(callbackClass, callbackMethod, uiActivity, dialog, url, objectToSend, returnClass, requestParse, responseParse, callType, uniqueIdentifier, uId);
		ACGThread t = new ACGThread(task);

		//store current call
		addWebCall(uId, t);

		//start thread
		if(start)
			t.start();

		return uId;
	}
}
