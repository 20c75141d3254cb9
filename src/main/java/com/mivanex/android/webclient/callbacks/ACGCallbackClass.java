/*
 * Calls a named public method on an owner object by reflection, passing it a result and an
 * exception, optionally on an activity's UI thread. callBackToClass picks the thread and repacks
 * array results, then doInvokeCallback looks the method up by exact parameter types and invokes
 * it. Lookup and invocation failures are logged and swallowed, never rethrown to the caller.
 */
package com.mivanex.android.webclient.callbacks;

import android.app.Activity;

import com.mivanex.android.utils.ACGLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ACGCallbackClass {

	@SuppressWarnings("unchecked")
	public static <T> void callBackToClass(final Object _callbackOwner, final String _callbackMethodName,
			final Object _objectToPass, final Exception _exception, final Class<T> _retType, Activity activity) {
		// The work is posted to the activity's UI thread and re-enters this method with a null
		// activity, so the reflective call always runs in the else branch.
		if (activity != null) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Attempting to call back to: " + _callbackMethodName + " on ui thread.");
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					callBackToClass(_callbackOwner, _callbackMethodName, _objectToPass, _exception, _retType, null);
				}
			});
		} else {
			// Object arrays other than byte[] become a list without nulls: String[] {"a", null,
			// "b"} arrives as an ArrayList of "a" and "b", and a null array arrives as an empty
			// list. The lookup then uses ArrayList as the parameter type, so the callback must
			// declare ArrayList rather than the array type.
			if (_retType != null && _retType.isArray() && _retType != byte[].class) {

				// Arrays are handed over as a list without null entries
				ArrayList<Object> arrayListToPass = new ArrayList<Object>();
				if (_objectToPass != null) {
					for (Object obj : (Object[]) _objectToPass) {
						if (obj != null) {
							arrayListToPass.add(obj);
						}
					}
				}
				doInvokeCallback(_callbackOwner, _callbackMethodName, arrayListToPass, _exception, arrayListToPass.getClass());
			} else {
				doInvokeCallback(_callbackOwner, _callbackMethodName, _objectToPass, _exception, _retType);
			}
		}
	}

	/**
	 * getMethod finds only public methods whose declared parameter types match exactly, so a
	 * callback taking List or Object instead of the given type is not found and lands in the
	 * NoSuchMethodException branch.
	 */
	private static void doInvokeCallback(Object _callbackOwner, String _callbackMethodName, Object _returnValue, Exception _exception, Class<?> _retType) {

		try {

			// A null type means a one-argument callback, name(Exception); the result value is not
			// passed at all.
			if (_retType == null) {
				ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Calling back to " + _callbackMethodName + " on " + _callbackOwner.getClass().toString()
						+ " with parameters of Exception");
				Method method = _callbackOwner.getClass().getMethod(_callbackMethodName, new Class[] { Exception.class });
				method.invoke(_callbackOwner, _exception);
			} else {
				ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, "Calling back to " + _callbackMethodName + " on " + _callbackOwner.getClass().toString()
						+ " with parameters of " + _retType.getName() + ", Exception");
				Method method = _callbackOwner.getClass().getMethod(_callbackMethodName, new Class[] { _retType, Exception.class });
				method.invoke(_callbackOwner, _returnValue, _exception);
			}

		} catch (IllegalArgumentException e) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.ERROR, "Unable to call back to " + _callbackMethodName + " due to illegal arguments: " + e);
			e.printStackTrace();
		} catch (SecurityException e) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.ERROR, "Unable to call back to " + _callbackMethodName + " due to security exception: " + e);
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.ERROR, "Unable to call back to " + _callbackMethodName + " due to illegal access: " + e);
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.ERROR, "Method " + _callbackMethodName + " encountered an exception: " + e.getTargetException());
			e.getTargetException().printStackTrace();
		} catch (NoSuchMethodException e) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.ERROR, "Unable to call back to " + _callbackMethodName + " due to no such method: " + e);
			e.printStackTrace();
		} catch (Exception e) {
			ACGLogger.Log(ACGLogger.LOG_LEVEL.ERROR, "Unable to call back to " + _callbackMethodName + ": " + e);
		}

	}

}
