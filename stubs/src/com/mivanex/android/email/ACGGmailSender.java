// Stand-in for the library's Gmail SMTP sender (an outside mail service): keeps each report in an in-memory outbox and reports it sent.
package com.mivanex.android.email;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ACGGmailSender {

	/** One report as it would have been mailed. */
	public static final class Mail {
		public final String subject;
		public final String body;
		public final String sender;
		public final String recipients;
		public final String ccs;
		public final String attachment;

		Mail(String subject, String body, String sender, String recipients, String ccs, String attachment) {
			this.subject = subject;
			this.body = body;
			this.sender = sender;
			this.recipients = recipients;
			this.ccs = ccs;
			this.attachment = attachment;
		}
	}

	private static final List<Mail> sOutbox = Collections.synchronizedList(new ArrayList<Mail>());

	private final String mUser;

	public ACGGmailSender(String user, String password) {
		mUser = user;
	}

	public void sendMail(String subject, String body, String sender, String recipients, String ccs,
			ACGEmailWrapper.EmailSendListener listener, String recentMessages) {
		sOutbox.add(new Mail(subject, body, sender != null ? sender : mUser, recipients, ccs, recentMessages));
		if (listener != null) {
			listener.emailSent();
		}
	}

	/** The reports "sent" so far. */
	public static List<Mail> outbox() {
		return new ArrayList<Mail>(sOutbox);
	}
}
