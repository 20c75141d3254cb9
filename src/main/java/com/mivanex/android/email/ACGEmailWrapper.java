/*
 * Sends diagnostic reports by email. sendEmail picks the subject, recipients and CCs from
 * ACGConfig.EmailConfig according to the report type. When it has a Context, it puts version,
 * device and user details ahead of the body. It then passes everything, with the caller's listener
 * and the recent log messages, to an ACGGmailSender.
 */
package com.mivanex.android.email;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivanex.android.ACGConfig;
import com.mivanex.android.utils.ACGUtils;

public class ACGEmailWrapper {
	
	
	
	public enum EmailType
	{
		CRASH,
		WEB,
		DEBUG
	}
	
	public interface EmailSendListener
	{
		public void emailSent();
		public void emailFailed(Exception exception);
	}
	
	
	
	
	public static void sendEmail(Context _context, String body, EmailType type, EmailSendListener listener, String recentMessages){
		
		String subjectLine;
		String to;
		String ccs;
		
		// type must be non-null, since a switch on a null enum throws before any case runs;
		// default repeats the CRASH settings.
		switch (type) {
		case CRASH:
			subjectLine = ACGConfig.EmailConfig.getCrashSubjectLine();
			to = ACGConfig.EmailConfig.getCrashRecipients();
			ccs = ACGConfig.EmailConfig.getCrashCCs();
			break;
		case WEB:
			subjectLine = ACGConfig.EmailConfig.getWebErrorSubjectLine();
			to = ACGConfig.EmailConfig.getWebErrorRecipients();
			ccs = ACGConfig.EmailConfig.getWebErrorCCS();
			break;
		case DEBUG:
			subjectLine = ACGConfig.EmailConfig.getDebugSubjectLine();
			to = ACGConfig.EmailConfig.getDebugRecipients();
			ccs = ACGConfig.EmailConfig.getDebugCCs();
			break;
		default:
			subjectLine = ACGConfig.EmailConfig.getCrashSubjectLine();
			to = ACGConfig.EmailConfig.getCrashRecipients();
			ccs = ACGConfig.EmailConfig.getCrashCCs();
			break;
		}
		
		// With a null context the body is sent unchanged, with no version, device or user header.
		if (_context != null)
		{
			body = "Version: " + ACGUtils.getRunningApplicationVersionInfo(_context) + "\n" + 
					"Device: " + ACGUtils.getUUID(_context) + "\n" +
					ACGUtils.getDeviceInfo() +
						"\n\n" + body;
			
			
			SharedPreferences prefs = _context.getSharedPreferences("simplex_auth", Context.MODE_PRIVATE);
			String username = prefs.getString("username", null);
			if(username != null)
			{
				// This is prepended after the header is built, so the user line comes first, e.g.
				// "User:<name>\nVersion: ...\nDevice: ...\n<device info>\n\n<body>".
				body = "User:" + username + "\n" + body;
			}
		}
		
		final String finalBody = body; 
		
		// The configured sender address serves as both the login account and the From address.
		ACGGmailSender sender = new ACGGmailSender(ACGConfig.EmailConfig.getEmailSenderEmail(), ACGConfig.EmailConfig.getEmailSenderPassword());
		sender.sendMail(subjectLine, finalBody,
						ACGConfig.EmailConfig.getEmailSenderEmail(),
						to,
						ccs, listener, recentMessages);
	}
}
