package com.mivanex.android.performance;

/**
 * Per-key attempt counts and smoothed timings. The fields are public so the JSON serializer
 * persists them.
 */
public class ACGPerformanceCounter {
	/*
	 * these are public so they get serialized
	 */
	public ACGPerformanceResult mOverallResult;
	public long mTotalAttempts;
	public long mTotalFailedAttempts;

	private static final int ROLLING_AVERAGE_COUNT = 10;

	public ACGPerformanceCounter() {
		mOverallResult = new ACGPerformanceResult();
		mTotalAttempts = 0;
		mTotalFailedAttempts = 0;
	}

	public void addAttempt(ACGPerformanceResult result, boolean finishedSuccessfully) {
		mTotalAttempts += 1;
		if (!finishedSuccessfully) {
			mTotalFailedAttempts += 1;
		}

		// The divisor grows with the attempt count and stops at ROLLING_AVERAGE_COUNT. Example: on
		// the 2nd attempt, a stored 100 ms and a new 60 ms give (100 + 60) / 2 = 80. Failed
		// attempts still feed the timings.
		long setAttempts = mTotalAttempts;
		if (mTotalAttempts > ROLLING_AVERAGE_COUNT) {
			setAttempts = ROLLING_AVERAGE_COUNT;
		}

		// if seralize time was correctly set, then update
		if (result.mSerializeTime >= 0) {
			mOverallResult.mSerializeTime = (mOverallResult.mSerializeTime * (setAttempts - 1) + result.mSerializeTime) / setAttempts;
		}
		// if the webrequest time was correctly set, then update
		if (result.mWebRequestTime >= 0) {
			mOverallResult.mWebRequestTime = (mOverallResult.mWebRequestTime * (setAttempts - 1) + result.mWebRequestTime) / setAttempts;
		}

		// if the deserialize time was correctly set then update
		if (result.mDeserializeTime >= 0) {
			mOverallResult.mDeserializeTime = (mOverallResult.mDeserializeTime * (setAttempts - 1) + result.mDeserializeTime) / setAttempts;
		}

		// if the total was later set correctly then update
		if (result.mTotalTime >= 0) {
			mOverallResult.mTotalTime = (mOverallResult.mTotalTime * (setAttempts - 1) + result.mTotalTime) / setAttempts;
		}
	}

	@Override
	public String toString() {
		String res = "";

		res += "Total successfull calls: " + (mTotalAttempts - mTotalFailedAttempts) + "/" + mTotalAttempts;
		res += "\nAverage Total: " + mOverallResult.mTotalTime + " ms";
		res += "\nAverage Serialize: " + mOverallResult.mSerializeTime + " ms";
		res += "\nAverage Web: " + mOverallResult.mWebRequestTime + " ms";
		res += "\nAverage Deserialze: " + mOverallResult.mDeserializeTime + " ms";
		return res;
	}
}
