/*
 * Keeps one ACGPerformanceCounter per string key in a static map and persists all of them as JSON
 * strings in a private SharedPreferences file. initialize loads the saved counters once, but only
 * when monitoring is enabled and an active context exists. addPerformance folds each new result
 * into its key's counter, rewrites every stored entry and logs the updated statistics. Both
 * methods lock on the class, and because intrinsic locks are reentrant, addPerformance can call
 * initialize while it already holds that lock.
 */
package com.mivanex.android.performance;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.utils.ACGLogger;
import com.mivanex.android.webclient.ACGWebUtilsHelper;
import com.mivanex.android.webclient.ParseType;
import com.mivanex.android.webclient.serializing.ACGObjectSerializer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ACGPerformanceManager {
	private static Map<String, ACGPerformanceCounter> sPerformanceResults;
	private static final String PREFS_FILE = "acg_web_performance.txt";

	public static void initialize() {
		synchronized (ACGPerformanceManager.class) {
			// The null check makes loading happen once; later calls return without doing anything.
			if (sPerformanceResults == null) {
				sPerformanceResults = new HashMap<String, ACGPerformanceCounter>();
				if (ACGConfig.PerformanceMonitorConfig.getMonitorPerformance()
						&& ACGWebUtilsHelper.getActiveContext() != null) {
					// we need to read in persisted counters
					SharedPreferences preferences = ACGWebUtilsHelper.getActiveContext().getSharedPreferences(PREFS_FILE,
							Context.MODE_PRIVATE);
					Map<String, ?> allEntries = preferences.getAll();
					for (String key : allEntries.keySet()) {
						// The cast expects string values, which matches addPerformance writing
						// every entry with putString.
						String serializedResult = (String) allEntries.get(key);
						sPerformanceResults.put(
								key,
								(ACGPerformanceCounter) ACGObjectSerializer.deserializeObject(serializedResult,
										ParseType.JSON, ACGPerformanceCounter.class));
					}
				}
			}
		}
	}

	public static void addPerformance(String key, ACGPerformanceResult result, boolean finishedSuccessfully) {
		synchronized (ACGPerformanceManager.class) {
			if (sPerformanceResults == null) {
				initialize();
			}

			ACGPerformanceCounter counter = sPerformanceResults.get(key);
			if (counter == null) {
				// A key seen for the first time starts from zero attempts.
				counter = new ACGPerformanceCounter();
			}
			counter.addAttempt(result, finishedSuccessfully);
			sPerformanceResults.put(key, counter);

			if (ACGWebUtilsHelper.getActiveContext() != null) {
				// we need to persist this
				SharedPreferences preferences = ACGWebUtilsHelper.getActiveContext().getSharedPreferences(PREFS_FILE,
						Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = preferences.edit();
				// Every counter is serialized again, not only the one that changed, so the file
				// always mirrors the whole map.
				Set<String> keys = sPerformanceResults.keySet();
				for (String storedKey : keys) {
					String serializedCounter = (String) ACGObjectSerializer.serializeObject(
							sPerformanceResults.get(storedKey), ParseType.JSON);
					edit.putString(storedKey, serializedCounter);
				}
				// commit writes synchronously while the class lock is still held.
				edit.commit();
			}
			ACGLogger.Log(ACGLogger.LOG_LEVEL.INFO, key + " with stats: " + counter.toString());
		}
	}

	public static ACGPerformanceCounter getPerformance(String key) {
		return sPerformanceResults.get(key);
	}

	public static String displayAllPerformanceInfo() {
		if (sPerformanceResults == null) {
			initialize();
		}

		String res = "";
		Set<String> keys = sPerformanceResults.keySet();
		for (String key : keys) {
			res += "------ KEY: " + key + " Stats ------\n";
			ACGPerformanceCounter data = sPerformanceResults.get(key);
			// Appending the counter to the string uses its toString summary.
			res += data;
		}
		return res;
	}
}
