package com.mivanex.android.performance;

/**
 * Start times of the steps of a running web task and the result they are measured into.
 */
public class ACGPerformanceMeasure {
	public long mTotalStartTime;
	public long mSerializeStartTime;
	public long mWebRequestStartTime;
	public long mDeserializeStartTime;
	public ACGPerformanceResult mResult = new ACGPerformanceResult();
}
