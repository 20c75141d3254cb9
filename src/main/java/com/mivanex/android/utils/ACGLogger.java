package com.mivanex.android.utils;

import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.errors.ACGException;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The library's log: writes to the device log at or under the configured level, keeps the recent
 * messages for reports and mirrors them on the on-screen display when that is set up.
 */
public class ACGLogger {

	/** Levels from most to least severe; DebugConfig's level is the highest that is logged. */
	public enum LOG_LEVEL {
		ERROR,
		WARNING,
		INFO
	}

	private static final String TAG = "ACG";
	private static final int RECENT_MESSAGES = 100;
	private static final Deque<String> sRecentMessages = new ArrayDeque<String>();

	public static void Log(String message) {
		Log(LOG_LEVEL.INFO, message);
	}

	public static void Log(Exception exception) {
		Log(LOG_LEVEL.ERROR, exception instanceof ACGException
				? ((ACGException) exception).detailedString() : String.valueOf(exception));
	}

	public static void Log(LOG_LEVEL level, String message) {
		if (level.ordinal() > ACGConfig.DebugConfig.getLoggingLevel().ordinal()) {
			return;
		}
		switch (level) {
			case ERROR:
				Log.e(TAG, message);
				break;
			case WARNING:
				Log.w(TAG, message);
				break;
			default:
				Log.i(TAG, message);
				break;
		}
		synchronized (sRecentMessages) {
			sRecentMessages.addLast(level + ": " + message);
			while (sRecentMessages.size() > RECENT_MESSAGES) {
				sRecentMessages.removeFirst();
			}
		}
		showOnScreen(level + ": " + message);
	}

	/** The recent messages, oldest first, one a line. */
	public static String getRecentMessages() {
		StringBuilder messages = new StringBuilder();
		synchronized (sRecentMessages) {
			for (String message : sRecentMessages) {
				messages.append(message).append('\n');
			}
		}
		return messages.toString();
	}

	private static void showOnScreen(final String message) {
		final TextView textView = ACGConfig.OnScreenLogDisplayConfig.getOnScreenLogDisplayTextView();
		if (!ACGConfig.OnScreenLogDisplayConfig.getUseOnScreenLogDisplay() || textView == null) {
			return;
		}
		textView.post(new Runnable() {
			@Override
			public void run() {
				String[] lines = (textView.getText() + message + "\n").split("\n");
				int max = ACGConfig.OnScreenLogDisplayConfig.getOnScreenLogDisplayMaxMessages();
				StringBuilder shown = new StringBuilder();
				for (int i = Math.max(0, lines.length - max); i < lines.length; i++) {
					shown.append(lines[i]).append('\n');
				}
				textView.setText(shown.toString());
				final ScrollView scrollView = ACGConfig.OnScreenLogDisplayConfig.getOnScreenLogDisplayScrollView();
				if (scrollView != null) {
					scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				}
			}
		});
	}
}
