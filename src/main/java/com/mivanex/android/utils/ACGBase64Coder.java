package com.mivanex.android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 through the platform coder.
 */
public class ACGBase64Coder {

	/**
	 * The value of a Basic Authorization header for the given credentials.
	 */
	public static String getBasicAuthString(String userName, String password) {
		String credentials = userName + ":" + (password == null ? "" : password);
		return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
