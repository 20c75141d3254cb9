package com.mivanex.android.webclient;

/**
 * HTTP method of a web task.
 */
public enum CallType {
	Get,
	Post,
	Put,
	Delete
}
