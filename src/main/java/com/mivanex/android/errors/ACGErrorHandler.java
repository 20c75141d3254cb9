/*
 * Routes failed web tasks to user-facing dialogs. handleError and handleAuthError add each task to
 * a static list and open at most one dialog per list at a time, guarded by a static flag. When
 * dialogs are turned off or no Activity is active, they finish the task with an error instead.
 * ACGErrorDisplay shares the error list and its flag, and its Retry and Cancel buttons drain the
 * list and reset the flag.
 */
package com.mivanex.android.errors;

import android.app.Activity;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.errors.dialogs.ACGErrorDisplay;
import com.mivanex.android.errors.dialogs.ACGLoginErrorDisplay;
import com.mivanex.android.utils.ACGLogger;
import com.mivanex.android.webclient.ACGWebTask;
import com.mivanex.android.webclient.ACGWebUtilsHelper;

import java.util.ArrayList;

public class ACGErrorHandler {
	
	
	
	
	
	/**
	 * Each list holds the tasks waiting on the dialog of its kind that is currently shown.
	 */
	public static ArrayList<ACGWebTask> sCallsWaitingOnError = new ArrayList<ACGWebTask>();
	public static ArrayList<ACGWebTask> sCallsWaitingOnAuth = new ArrayList<ACGWebTask>();
	public static boolean sShowingErrorDialog = false;
	public static boolean sShowingAuthDialog = false;
	
	
	public static void handleError(final String _title, final ACGException _exception, final ACGWebTask _task)
	{
		ACGLogger.Log(_exception);
			
		if(ACGConfig.ErrorConfig.getWebErrorsShowDialog() &&
				ACGWebUtilsHelper.getActiveContext() != null)
		{
			
			// Tasks are queued even while a dialog is already up, so one later Retry or Cancel
			// handles every task that failed in the meantime.
			sCallsWaitingOnError.add(_task);
			
			
			if(!sShowingErrorDialog)
			{
				sShowingErrorDialog = true;
				
				// The dialog shows only the title and message of the first queued error.
				ACGWebUtilsHelper.getActiveContext().runOnUiThread(new Runnable(){

					@Override
					public void run() {
						ACGErrorDisplay dialog = new ACGErrorDisplay(ACGWebUtilsHelper.getActiveContext(),
																 _title, 
																 _exception.userString(),
																 _exception);
						dialog.showDialog();
						
					}
					
				});
					
			}
			
		}
		else
		{
			_task.finishWithError(_exception);
		}
	}
	
	
	
	public static void handleAuthError(final String _title, final ACGWebTask _task)
	{
		ACGLogger.Log("Auth challenge in progress.");

		if (ACGConfig.ErrorConfig.getWebAuthShowsLoginDialog())
		{
			
			sCallsWaitingOnAuth.add(_task);
			
			//show the dialog here
			if(!sShowingAuthDialog)
			{
	
				sShowingAuthDialog = true;
				
				Activity act = ACGWebUtilsHelper.getActiveContext();
				if (act != null)
				{
					act.runOnUiThread(new Runnable(){
			
						@Override
						public void run() {
								ACGLoginErrorDisplay dialog = new ACGLoginErrorDisplay(ACGWebUtilsHelper.getActiveContext(),
																					   _title);
								dialog.showDialog();
							
						}
						
					});					
				}
				else
				{
					// With no Activity to host the dialog, the task is dequeued and the flag
					// reset, so a later auth error can try again.
					sCallsWaitingOnAuth.remove(_task);
					sShowingAuthDialog = false;
					_task.finishWithError(new ACGException(ACGErrorCodes.AUTH_ERROR, 
														   ACGConfig.ErrorConfig.getWebErrorDialogText()));
				}

				
			}
		}
		else
		{
		    _task.finishWithError(new ACGException(ACGErrorCodes.AUTH_ERROR, 
					   ACGConfig.ErrorConfig.getWebErrorDialogText()));
		}
		

	}
	
}
