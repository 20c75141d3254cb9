/*
 * Carries an ACGErrorCodes value plus an optional wrapped exception, status number and message.
 * The shorter constructors chain to the four-argument one with null or 0 defaults. userString
 * renders the error for users and detailedString renders it for reports.
 */
package com.mivanex.android.errors;

public class ACGException extends Exception {

	
	private static final long serialVersionUID = -7985680480971500483L;
	public Exception mInnerException;
	public int mInnerExceptionCode;
	public ACGErrorCodes mErrorCode;
	public String mExceptionInfo;
	
	
	public ACGException(ACGErrorCodes _errCode)
	{
		this(_errCode, null, 0);
	}
	
	public ACGException(ACGErrorCodes _errCode, Exception _exception)
	{
		this(_errCode, _exception, 0);
	}
	
	public ACGException(ACGErrorCodes _errCode, Exception _exception, int _httpStatus)
	{
		this(_errCode, _exception, _httpStatus, null);
	}
	
	public ACGException(ACGErrorCodes _errCode, String _exceptionInfo)
	{
		this(_errCode, null, 0, _exceptionInfo);
	}
	
	/**
	 * No message reaches the Exception superclass, so getMessage returns null; callers use the
	 * public fields or the string methods instead.
	 */
	public ACGException(ACGErrorCodes _errCode, Exception _exception, int _httpStatus, String _exceptionInfo)
	{
		mErrorCode = _errCode;
		mInnerException = _exception;
		mInnerExceptionCode = _httpStatus;
		mExceptionInfo = _exceptionInfo;
	}
	
	@Override
	public String toString() {

		return userString();
	}
	
	public String userString()
	{
		if (mExceptionInfo != null)
		{
			return mExceptionInfo;
		}
		return "There was a problem completing your request: " + mErrorCode.name();
	}
	
	/**
	 * A zero status, null info and null inner exception are each left out, e.g. HTTP_ERROR with
	 * status 500 and nothing else gives "Exception: HTTP_ERROR with extra status: 500".
	 */
	public String detailedString()
	{
		String encoded = "Exception: " + mErrorCode.name();
		if (mInnerExceptionCode != 0)
		{
			encoded += " with extra status: " + mInnerExceptionCode;
		}
		if (mExceptionInfo != null)
		{
			encoded += "\n" + mExceptionInfo;
		}
		if (mInnerException != null)
		{
			encoded += "\n\n" + mInnerException.toString();
		}
		return encoded;
	}
	
	public boolean isHttpError()
	{
		return mErrorCode == ACGErrorCodes.HTTP_ERROR || mErrorCode == ACGErrorCodes.AUTH_ERROR;
	}
	
}
