/*
 * Installs a process-wide uncaught-exception handler that either emails the stack trace or goes
 * straight to finalizeCrash. finalizeCrash records the crash time, may schedule a relaunch through
 * the PendingIntent saved by setRestartIntent, and then exits. A second crash within a minute of
 * the recorded one exits at once, so a crash on startup cannot loop through restarts.
 * setRestartIntent must run before a crash for any relaunch to happen.
 */
package com.mivanex.android.errors;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.email.ACGEmailWrapper;
import com.mivanex.android.utils.ACGLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ACGCrashHandler implements ACGEmailWrapper.EmailSendListener {

	private Context mContext;
	private static final String CRASH_FILE = "crash_info.txt";
	private static final String CRASH_RESTART_KEY = "crash_restart";
	private static final String CRASH_TIME_KEY = "crash_time";
	
	
	
	/**
	 * This is static so the handler, which has no Activity at crash time, can reach the relaunch
	 * intent; it stays null until setRestartIntent is called.
	 */
	private static PendingIntent sPendingIntent;
	
	
	
	
	
	public static void setRestartIntent(Activity _act)
	{
		sPendingIntent = PendingIntent.getActivity(_act, 0, new Intent(_act.getIntent()), _act.getIntent().getFlags());
	}
	
	
	public static void setCrashHandler(final Context _context)
	{
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){

			
			@Override
			public void uncaughtException(Thread _thread, Throwable _ex) 
			{
				
				// crash_time is written only by finalizeCrash, e.g. a stored 1,000,000 and a
				// current 1,045,000 differ by 45,000 ms, which is inside the 60,000 ms window, so
				// the process exits with status 1 and nothing is sent.
				SharedPreferences prefs = _context.getSharedPreferences(CRASH_FILE, Context.MODE_PRIVATE);
				long crashTime = prefs.getLong(CRASH_TIME_KEY, 0);
				if (crashTime != 0 &&
					(System.currentTimeMillis() - crashTime) <= 60 * 1000)
				{
					//restart loop - kill
					System.exit(1);
				}	
				else
				{
					
					ACGCrashHandler crash = new ACGCrashHandler(_context);
					
					
					// If neither restart nor email is enabled, the last branch exits the process
					// without scheduling a restart.
					if (ACGConfig.ErrorConfig.getCrashRestartsApp() &&
						!ACGConfig.ErrorConfig.getCrashSendsEmail())
					{
						crash.finalizeCrash();
					}
					else if (ACGConfig.ErrorConfig.getCrashSendsEmail())
					{
						


					    Log.v("MobileTranz Exception Encountered", "onUncaughtException triggered. Error:");
					    
					    
						_ex.printStackTrace();

						StringWriter sw = new StringWriter();
						PrintWriter pw = new PrintWriter(sw);
						_ex.printStackTrace(pw);

						
						
						
						// A separate handler instance acts as the listener, so finalizeCrash runs
						// only when the send calls emailSent or emailFailed; until then this
						// handler has returned and the process is still up.
						ACGEmailWrapper.sendEmail(_context,
										  sw.toString(),
										  ACGEmailWrapper.EmailType.CRASH,
										  new ACGCrashHandler(_context),
										  ACGLogger.getRecentMessages());
						
						
					}
					else
					{
						crash.finalizeCrash();
					}
				}
			}
			
		});
	}
	
	
	private ACGCrashHandler(Context _context)
	{
		mContext = _context;
	}

	
	private void finalizeCrash()
	{
		SharedPreferences prefs = mContext.getSharedPreferences(CRASH_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		// commit writes synchronously, so the flag and time are stored before System.exit ends the
		// process.
		edit.putBoolean(CRASH_RESTART_KEY, true);
		edit.putLong(CRASH_TIME_KEY, System.currentTimeMillis());
		edit.commit();
		
		
		if (sPendingIntent != null)
		{
			if (ACGConfig.ErrorConfig.getCrashRestartsApp())
			{
				AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
				// RTC fires the saved intent 1,500 ms from now, after this process has exited.
				mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1500, sPendingIntent);
			}			
		}
		System.exit(2);
	}
	
	@Override
	public void emailSent() {
		finalizeCrash();
	}

	@Override
	public void emailFailed(Exception _exception) {
		finalizeCrash();
	}
	
	
	
}
