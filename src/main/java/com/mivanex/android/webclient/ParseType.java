package com.mivanex.android.webclient;

/**
 * How a request body is serialized or a response body is parsed.
 */
public enum ParseType {
	JSON,
	XML,
	String,
	FormEncoded,
	Binary,
	InputStream
}
