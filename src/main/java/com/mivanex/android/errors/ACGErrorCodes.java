package com.mivanex.android.errors;

/**
 * Kinds of failure an ACGException reports.
 */
public enum ACGErrorCodes {
	HTTP_ERROR,
	AUTH_ERROR,
	TIMEOUT_ERROR,
	SSL_ERROR,
	SERIALIZE_ERROR,
	NETWORK_ERROR,
	INVALID_URI,
	CANCELED_ERROR
}
