/*
 * Shows a non-cancelable, full-screen translucent dialog for a failed web call, with Cancel,
 * Report and Retry buttons that act on every task queued in ACGErrorHandler.sCallsWaitingOnError.
 * Retry restarts each task on a new ACGThread and Cancel finishes each with an error; both clear
 * the queue and the showing flag. Report, or showDialog when auto-report is configured, emails the
 * exception details and the first queued call. This object is the email listener and toasts the
 * outcome.
 */
package com.mivanex.android.errors.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.email.ACGEmailWrapper;
import com.mivanex.android.errors.ACGErrorHandler;
import com.mivanex.android.errors.ACGException;
import com.mivanex.android.utils.ACGLogger;
import com.mivanex.android.utils.ACGUtils;
import com.mivanex.android.webclient.ACGThread;
import com.mivanex.android.webclient.ACGWebService;
import com.mivanex.android.webclient.ACGWebTask;

import java.util.Iterator;

public class ACGErrorDisplay implements View.OnClickListener, ACGEmailWrapper.EmailSendListener{
	
	private String mTitle;
	private String mMessage;
	private ACGException mException;
	
	private Activity mAct;
	private Dialog dialog;
	
	/**
	 * These are the view ids that onClick switches on; every id set in the layout, from 1 to 12,
	 * is distinct, so RelativeLayout rules and click handling find the right view.
	 */
	private static final int REPORT_ID = 11;
	private static final int RETRY_ID = 3;
	private static final int CANCEL_ID = 4;
	
	/**
	 * Kept as a field so reporting can disable the button while an email is in flight and
	 * emailFailed can re-enable it.
	 */
	private Button mReportButton; 
	
	public ACGErrorDisplay(Activity _act, String _title, String _msg, ACGException _exception)
	{
		mTitle = _title;
		mMessage = _msg;
		mException = _exception;
		mAct = _act;

		dialog = new Dialog(_act, android.R.style.Theme_Translucent_NoTitleBar);
		// Because the dialog is not cancelable, Back cannot close it; only Retry or Cancel dismiss
		// it and reset ACGErrorHandler.sShowingErrorDialog, which otherwise keeps new error
		// dialogs from opening.
		dialog.setCancelable(false);
		dialog.setContentView(generateDialogLayout(_act));	
		
	}
	
	public void showDialog()
	{
		dialog.show();
		
		// Runs the same steps as pressing Report as soon as the dialog shows, even when
		// configuration hides the button.
		if(ACGConfig.ErrorConfig.getWebErrorsAutoReport())
		{
			
			//do the reporting here
			mReportButton.setOnClickListener(null);
			mReportButton.setTextColor(Color.rgb(170,170,170));
			
			String message = "";
			if(mException != null)
			{
				message = message + mException.detailedString();
			}
			// With an empty queue get(0) throws, so the whole concatenation is abandoned and the
			// exception swallowed, and the report goes out without the "Call Details" heading.
			try
			{
				message = message + "\n\nCall Details:\n" + ACGErrorHandler.sCallsWaitingOnError.get(0).toString();
			} catch (Exception e)
			{
	
			}
			
			ACGEmailWrapper.sendEmail(mAct,
									  message,
									  ACGEmailWrapper.EmailType.WEB,
									  this,
									  ACGLogger.getRecentMessages());
		}
	}
	
	
	private View generateDialogLayout(Activity _act)
	{
		
		RelativeLayout parent = new RelativeLayout(_act);
		
		// An alpha of 187 out of 255, about 73 percent opaque black, dims the screen behind the
		// box.
		parent.setBackgroundColor(Color.argb(187, 0, 0, 0));
		
		RelativeLayout layout = new RelativeLayout(_act);
		layout.setBackgroundColor(Color.rgb(40, 40, 40));
		
		// The box is 450 wide and as tall as ACGUtils.dialogForceHeightWrapContent returns for the
		// message at that width plus 200, with both values run through convertDpiToPixels; e.g. a
		// return of 100 gives convertDpiToPixels(300).
		android.widget.RelativeLayout.LayoutParams paramsLayout = new RelativeLayout.LayoutParams(
				ACGUtils.convertDpiToPixels(450, _act),
				ACGUtils.convertDpiToPixels(ACGUtils.dialogForceHeightWrapContent(450, this.mMessage, _act) + 200, _act));
		paramsLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
		paramsLayout.topMargin = ACGUtils.convertDpiToPixels(30, _act);
		
		
		TextView title = new TextView(_act);
		title.setId(1);
		title.setText(mTitle);
		title.setTextColor(Color.rgb(51, 181, 229));
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
	
		android.widget.RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		paramsTitle.leftMargin = ACGUtils.convertDpiToPixels(10, _act);
		paramsTitle.rightMargin = ACGUtils.convertDpiToPixels(10, _act);
		paramsTitle.topMargin = ACGUtils.convertDpiToPixels(10, _act);
		
		
		ImageView titleBottom = new ImageView(_act);
		titleBottom.setId(2);
		titleBottom.setBackgroundColor(Color.rgb(51, 181, 229));
		
		
		
		android.widget.RelativeLayout.LayoutParams paramsLine1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
												ACGUtils.convertDpiToPixels(2, _act));
		
		
		paramsLine1.topMargin = ACGUtils.convertDpiToPixels(10, _act);
		paramsLine1.bottomMargin = ACGUtils.convertDpiToPixels(3, _act);
		paramsLine1.addRule(RelativeLayout.BELOW, title.getId());
		
		
		
		
		
		LinearLayout horizontal = new LinearLayout(_act);
		horizontal.setId(12);
		horizontal.setOrientation(LinearLayout.HORIZONTAL);
		RelativeLayout.LayoutParams paramsHorz = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
																				 RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		paramsHorz.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		
		
		Button retry = new Button(_act);
		retry.setId(RETRY_ID);
		retry.setOnClickListener(this);
		retry.setText("Retry");
		retry.setTextColor(Color.rgb(227, 227, 227));
		retry.setBackgroundColor(Color.rgb(40, 40, 40));
		// Zero width with weight 1 on each of the three buttons makes them share equally whatever
		// width the dividers leave; a Report button set to GONE takes no share.
		LinearLayout.LayoutParams paramsProgress = new LinearLayout.LayoutParams(ACGUtils.convertDpiToPixels(0, _act), 
																		LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsProgress.weight = 1;
		
		
		ImageView divider1 = new ImageView(_act);
		divider1.setId(9);
		divider1.setBackgroundColor(Color.rgb(72, 72, 72));
		
		
		mReportButton = new Button(_act);
		mReportButton.setId(REPORT_ID);
		mReportButton.setOnClickListener(this);
		mReportButton.setText("Report");
		mReportButton.setTextColor(Color.rgb(227, 227, 227));
		mReportButton.setBackgroundColor(Color.rgb(40, 40, 40));

		if(!ACGConfig.ErrorConfig.getWebErrorsDialogShowsReportButton())
		{
			mReportButton.setVisibility(View.GONE);
		}
		
		LinearLayout.LayoutParams paramsSend = new LinearLayout.LayoutParams( ACGUtils.convertDpiToPixels(0, _act), 
																		LinearLayout.LayoutParams.WRAP_CONTENT);
		
		paramsSend.weight = 1;
		
		
		ImageView divider2 = new ImageView(_act);
		divider2.setId(10);
		divider2.setBackgroundColor(Color.rgb(72, 72, 72));
		// One params object serves both dividers, giving each a width of 1 converted to pixels and
		// the full height of the row.
		LinearLayout.LayoutParams paramsDivide2 = new LinearLayout.LayoutParams(ACGUtils.convertDpiToPixels(1, _act), LinearLayout.LayoutParams.MATCH_PARENT );
		
		
		Button cancel = new Button(_act);
		cancel.setId(CANCEL_ID);
		cancel.setOnClickListener(this);
		cancel.setText("Cancel");
		cancel.setTextColor(Color.rgb(227, 227, 227));
		cancel.setBackgroundColor(Color.rgb(40, 40, 40));
		LinearLayout.LayoutParams paramsCancel = new LinearLayout.LayoutParams(ACGUtils.convertDpiToPixels(0, _act), 
																			LinearLayout.LayoutParams.WRAP_CONTENT);
		
		paramsCancel.weight = 1;
		
		
		

		
		
		ImageView bottomDivider = new ImageView(_act);
		bottomDivider.setId(5);
		bottomDivider.setBackgroundColor(Color.rgb(72, 72, 72));
		RelativeLayout.LayoutParams paramsLine2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
																				ACGUtils.convertDpiToPixels(1, _act));
		paramsLine2.topMargin = ACGUtils.convertDpiToPixels(3, _act);
		// The button row is pinned to the bottom, this line sits just above it, and the message
		// fills the space between the title's underline and the row.
		paramsLine2.addRule(RelativeLayout.ABOVE, horizontal.getId());
		
		
		TextView message = new TextView(_act);
		message.setId(8);
		message.setText(mMessage);
		message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
		message.setTextColor(Color.rgb(239, 239, 239));
		message.setGravity(Gravity.CENTER);
		
		RelativeLayout.LayoutParams paramsTextView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
																					RelativeLayout.LayoutParams.MATCH_PARENT);
		paramsTextView.leftMargin = ACGUtils.convertDpiToPixels(5, _act);
		paramsTextView.rightMargin = ACGUtils.convertDpiToPixels(5, _act);
		
		paramsTextView.addRule(RelativeLayout.BELOW, titleBottom.getId());
		paramsTextView.addRule(RelativeLayout.ABOVE, horizontal.getId());
		
		
		divider1.setLayoutParams(paramsDivide2);
		divider2.setLayoutParams(paramsDivide2);
		title.setLayoutParams(paramsTitle);
		titleBottom.setLayoutParams(paramsLine1);
		retry.setLayoutParams(paramsProgress);
		mReportButton.setLayoutParams(paramsSend);
		cancel.setLayoutParams(paramsCancel);
		bottomDivider.setLayoutParams(paramsLine2);
		message.setLayoutParams(paramsTextView);
		horizontal.setLayoutParams(paramsHorz);
		layout.setLayoutParams(paramsLayout);
			
		// From left to right the row reads Cancel, divider, Report, divider, Retry.
		horizontal.addView(cancel);
		horizontal.addView(divider1);
		horizontal.addView(mReportButton);
		horizontal.addView(divider2);
		horizontal.addView(retry);
		
		layout.addView(horizontal);
		layout.addView(title);
		layout.addView(titleBottom);
		layout.addView(bottomDivider);
		layout.addView(message);
		
		
		parent.addView(layout);
		return parent;
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId())
		{
			case RETRY_ID:
				// Each task is registered with ACGWebService under its mUniqueId before its thread
				// starts. The flag reset and the clear come after the loop, so every queued task
				// restarts once and the next error opens a fresh dialog.
				Iterator<ACGWebTask> iter = ACGErrorHandler.sCallsWaitingOnError.iterator();
				while(iter.hasNext())
				{	
					ACGWebTask task = iter.next();
					ACGThread thread = new ACGThread(task);
					ACGWebService.addWebCall(task.mUniqueId, thread);
					thread.start();
				}
				ACGErrorHandler.sShowingErrorDialog = false;
				ACGErrorHandler.sCallsWaitingOnError.clear();
				dialog.dismiss();
				break;
			// Report detaches its own listener and greys its text so a second report cannot start
			// while one is being sent. emailFailed restores both and emailSent leaves them off, so
			// a dialog reports successfully at most once.
			case REPORT_ID:
				
				//do the reporting here
				mReportButton.setOnClickListener(null);
				mReportButton.setTextColor(Color.rgb(170,170,170));
				
				String message = "";
				if(mException != null)
				{
					message = message + mException.detailedString();
				}
				try
				{
					message = message + "\n\nCall Details:\n" + ACGErrorHandler.sCallsWaitingOnError.get(0).toString();
				} catch (Exception e)
				{
		
				}
				
				ACGEmailWrapper.sendEmail(mAct,
										  message,
										  ACGEmailWrapper.EmailType.WEB,
										  this,
										  ACGLogger.getRecentMessages());
				
				break;
			case CANCEL_ID:
				Iterator<ACGWebTask> iterCancel = ACGErrorHandler.sCallsWaitingOnError.iterator();
				while(iterCancel.hasNext())
				{	
					ACGWebTask task = iterCancel.next();
					// Every waiting task gets a new exception that carries this dialog's error
					// code and wraps its exception, so tasks queued by later errors also get the
					// first error's code; mException must be non-null here.
					task.finishWithError(new ACGException(mException.mErrorCode, mException));					
				}
				ACGErrorHandler.sShowingErrorDialog = false;
				ACGErrorHandler.sCallsWaitingOnError.clear();
				dialog.dismiss();
				break;
			default:
				break;
		}
	}

	@Override
	public void emailSent() {
		// The toast is posted through runOnUiThread so it is made on the UI thread whichever
		// thread the sender calls back on; the Report button stays disabled.
		mAct.runOnUiThread(new Runnable()
		{
			@Override
			public void run() {
				//finally, make a toast
				Toast.makeText(mAct, "Error report successfully reported.", Toast.LENGTH_LONG).show();				
			}
			
		});
	}

	@Override
	public void emailFailed(final Exception ex) {
		
		mAct.runOnUiThread(new Runnable()
		{
			@Override
			public void run() {
				ex.printStackTrace();
				// Restores the listener removed when reporting started and brightens the text so
				// the user can try again.
				mReportButton.setOnClickListener(ACGErrorDisplay.this);
				mReportButton.setTextColor(Color.rgb(255,255,255));
				//finally, make a toast
				Toast.makeText(mAct, "Unable to report error.  Please try again.", Toast.LENGTH_LONG).show();
			}
		});		
	}

}
