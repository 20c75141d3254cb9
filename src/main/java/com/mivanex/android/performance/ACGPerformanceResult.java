package com.mivanex.android.performance;

/**
 * Timings of one web task in ms; -1 means the step was not timed. Public so the JSON serializer
 * persists them.
 */
public class ACGPerformanceResult {
	public long mSerializeTime = -1;
	public long mWebRequestTime = -1;
	public long mDeserializeTime = -1;
	public long mTotalTime = -1;
}
