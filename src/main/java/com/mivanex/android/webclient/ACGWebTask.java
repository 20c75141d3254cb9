package com.mivanex.android.webclient;

import android.app.Activity;
import android.app.ProgressDialog;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.errors.ACGErrorCodes;
import com.mivanex.android.errors.ACGErrorHandler;
import com.mivanex.android.errors.ACGException;
import com.mivanex.android.performance.ACGPerformanceManager;
import com.mivanex.android.performance.ACGPerformanceMeasure;
import com.mivanex.android.utils.ACGBase64Coder;
import com.mivanex.android.utils.ACGUtils;
import com.mivanex.android.webclient.callbacks.ACGCallbackClass;
import com.mivanex.android.webclient.serializing.ACGObjectSerializer;
import com.mivanex.android.webclient.webcalling.ACGWebClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;

/**Base class for a web task.
 * 
 *
 */
public class ACGWebTask {

	/**Class to call back to.
	 * 
	 */
	private Object mCallbackClass;
	/**Method to call back to.
	 * 
	 */
	private String mCallbackMethod;
	/**Url to send request to.
	 * 
	 */
	private String mRequestUrl;
	/**Object that will be serialized as request data.
	 * 
	 */
	private Object mObjectToSend;
	/**Serialized request data that will be sent.
	 * 
	 */
	private Object mSerializedObject;
	/**Parse type to be used to serialize data and send in request.
	 * 
	 */
	private ParseType mRequestContentType;
	/**Parse type to be used to optionally parse response data into defined class.
	 * 
	 */
	private ParseType mResponseContentType;
	/**Dialog to show while waiting.
	 * 
	 */
	private ProgressDialog mDialog;
	/**Activity to be used when creating dialogs.
	 * 
	 */
	private Activity mUiActivity;
	/**Call type to be used when sending call.
	 * 
	 */
	private CallType mCallMethodType;
	/**Class to serialize response data into, or null.
	 * 
	 */
	private Class<?> mResponseType;
	/**Unique id assigned to this task.
	 * 
	 */
	public int mUniqueId;
	/**Unique identifier.
	 * 
	 */
	public String mUniqueIdentifier;

	public Map<String, String> mHeaders = new HashMap<String, String>();

	/**
	 * Times current web task for performance monitoring.
	 */
	private ACGPerformanceMeasure mPerformanceMeasure;
	
	public ACGWebTask(Object callbackClass, String callbackMethod, Activity uiActivity, ProgressDialog dialog, String requestUrl, 
			Object objectToSend, Class<?> responseType, ParseType requestContentType, ParseType responseContentType, CallType callMethodType,
			String uniqueIdentifier, int uniqueId)
	{
		mCallbackClass = callbackClass;
		mCallbackMethod = callbackMethod;
		this.mUiActivity = uiActivity;
		mDialog = dialog;
		mRequestUrl = requestUrl;
		mObjectToSend = objectToSend;
		mResponseType = responseType;
		mRequestContentType = requestContentType;
		mResponseContentType = responseContentType;
		mCallMethodType = callMethodType;
		mUniqueIdentifier = uniqueIdentifier;
		mUniqueId = uniqueId;
	}

	public void execute()
	{
		if(mDialog != null && !mDialog.isShowing())
			mDialog.show();

		//get timer
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure = new ACGPerformanceMeasure();
		    mPerformanceMeasure.mTotalStartTime = System.currentTimeMillis();
        }

		//check for an internet connection
		if(ACGConfig.WebConfig.getCheckInternetBeforeExecution() && !ACGUtils.isNetworkConnected(ACGWebUtilsHelper.getActiveContext())){
			ACGErrorHandler.handleError("No Valid Network Connection", new ACGException(ACGErrorCodes.NETWORK_ERROR, "A valid internet connection was not found.  Please check your network connections and try again."), this);
			return;
		}

		//serialize data to send
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mSerializeStartTime = System.currentTimeMillis();
        }

		try
		{
			formatObjectToSend();
		}
		catch(Exception ex)
		{
			ACGErrorHandler.handleError("Error Sending Request", new ACGException(ACGErrorCodes.SERIALIZE_ERROR,ex), this);
			return;
		}

		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mResult.mSerializeTime = System.currentTimeMillis() - mPerformanceMeasure.mSerializeStartTime;
        }

		//perform web request and return response
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mWebRequestStartTime = System.currentTimeMillis();
        }
		HttpResponse response = doWebRequest();
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mResult.mWebRequestTime = System.currentTimeMillis() - mPerformanceMeasure.mWebRequestStartTime;
        }
		
		if(response == null)
			return;
		
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mDeserializeStartTime = System.currentTimeMillis();
        }
		Object formattedObjectResponse = formatResponseObject(response);
		if (ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mResult.mDeserializeTime = System.currentTimeMillis() - mPerformanceMeasure.mDeserializeStartTime;
        }

		//complete web task
		finishWithSuccess(formattedObjectResponse);
	}

	/**Closes any web dialogs that are currently showing.
	 * 
	 */
	private void closeDialog()
	{
		//close dialog
		if(mDialog != null && mDialog.isShowing())
		{
			mDialog.dismiss();
		}
	}

	/**Completes the web task with the given exception.
	 * @param ex - exception to send to callback method.
	 */
	public void finishWithError(ACGException ex)
	{
		//save timing
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance() && mPerformanceMeasure != null) {
		    mPerformanceMeasure.mResult.mTotalTime = System.currentTimeMillis() - mPerformanceMeasure.mTotalStartTime;
		    ACGPerformanceManager.addPerformance(mUniqueIdentifier, mPerformanceMeasure.mResult, false);
        }

		//close dialogs
		closeDialog();

		//remove web call
		ACGWebService.removeWebCall(mUniqueId);

		//callback
		ACGCallbackClass.callBackToClass(mCallbackClass, mCallbackMethod, null, ex, mResponseType, mUiActivity);
	}

	/**Completes the webtask with the given response object.
	 * @param obj - response object to send to callback method.
	 */
	protected void finishWithSuccess(Object obj)
	{
		//save timing
		if(ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()) {
		    mPerformanceMeasure.mResult.mTotalTime = System.currentTimeMillis() - mPerformanceMeasure.mTotalStartTime;
		    ACGPerformanceManager.addPerformance(mUniqueIdentifier, mPerformanceMeasure.mResult, true);
        }

		//remove web call
		ACGWebService.removeWebCall(mUniqueId);

		//callback
		ACGCallbackClass.callBackToClass(mCallbackClass, mCallbackMethod, obj, null, mResponseType, mUiActivity);

		//close dialogs
		closeDialog();
	}

	/**Cancels the running web task.
	 * @param callback - determines if the callback will be notified or not.
	 */
	public void cancel(boolean callback)
	{
		if (callback)
		{
			finishWithError(new ACGException(ACGErrorCodes.CANCELED_ERROR, "The web request has been cancelled."));
		}

		closeDialog();

		mCallbackClass = null;
		mCallbackMethod = null;
		mUiActivity = null;
		mRequestUrl = null;
		mObjectToSend = null;
		mResponseType = null;
		mRequestContentType = null;
		mResponseContentType = null;
		mCallMethodType = null;
		mUniqueIdentifier = null;
	}

	private void formatObjectToSend()
	{
		if(mObjectToSend != null && mSerializedObject == null && ACGObjectSerializer.canSerializeType(mRequestContentType))
		{
			mSerializedObject = ACGObjectSerializer.serializeObject(mObjectToSend, mRequestContentType);
		}
		else if (mSerializedObject == null)
		{
			mSerializedObject = mObjectToSend;
		}
	}

	private HttpResponse doWebRequest()
	{
		try 
		{
			return ACGWebClient.sendRequest(this, mRequestUrl, mCallMethodType, mSerializedObject, mRequestContentType, mResponseContentType);
		}
		catch(ACGException ex)
		{
			if (ex.mErrorCode == ACGErrorCodes.HTTP_ERROR && ex.mInnerExceptionCode == 401 && ACGConfig.ErrorConfig.getWebAuthShowsLoginDialog())
			{
				ACGErrorHandler.handleAuthError(ACGConfig.ErrorConfig.getWebAuthDialogText(),this);
			}
			else
			{
				ACGErrorHandler.handleError(ACGConfig.ErrorConfig.getWebErrorDialogText(), ex, this);
			}

			return null;
		}    	
	}

	private Object formatResponseObject(HttpResponse response)
	{
		try 
		{
			return ACGObjectSerializer.deserializeHttpResponse(response, mResponseContentType, mResponseType);
		}
		catch(Exception ex)
		{
			//unparseable responses are passed on as null
		}

		return null;
	}

	@Override
	public String toString()
	{
		String str = "";

		if (ACGConfig.CredentialsConfig.getUserName() != null)
		{
			str = "Authorization: " + ACGBase64Coder.getBasicAuthString(ACGConfig.CredentialsConfig.getUserName(),
					ACGConfig.CredentialsConfig.getPassword()) +
					"\n\n";
		}

		str += mCallMethodType.name()+ 
				" " + mRequestUrl + "\n";

		if (mSerializedObject != null)
		{
			str+=mSerializedObject.toString();
		}

		return str;
	}

	public void setHeader(String key, String value)
	{
		mHeaders.put(key, value);
	}
}
