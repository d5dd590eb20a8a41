/*
 * Converts a MailContent to and from an Intent whose extras use the standard Intent keys, for mail
 * shares with several attachments. The setters, setContent and readFromIntent all return this for
 * chaining. They all write into the one content object that build() reads field by field. build()
 * sets no action or type; ShareHelper adds ACTION_SEND_MULTIPLE and the MIME type.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

import java.util.ArrayList;

public final class MailIntentBuilder implements IntentBuilder {
	
	/**
	 * Held by reference: after setContent the builder writes into the caller's object, so later
	 * setter calls change that object too.
	 */
	private MailContent content;
	
	public MailIntentBuilder() {
		content = new MailContent();
	}
	
	public static MailIntentBuilder create() {
		return new MailIntentBuilder();
	}
	
	public static MailContent fromIntent(Intent intent) {
		// Reads into a fresh MailContent; a null intent yields an object with every field null.
		return new MailIntentBuilder().readFromIntent(intent).getContent();
	}
	
	public MailIntentBuilder setContent(MailContent content) {
		this.content = content;
		
		return this;
	}
	
	@Override
	public Intent build() {
		Intent intent = new Intent();
		intent.putExtra(Intent.EXTRA_BCC, content.bcc);
		intent.putExtra(Intent.EXTRA_CC, content.cc);
		intent.putExtra(Intent.EXTRA_EMAIL, content.email);
		// The typed list putters store these keys as string and parcelable array lists, matching
		// the getters readFromIntent uses for the same keys.
		intent.putStringArrayListExtra(Intent.EXTRA_HTML_TEXT, content.htmlText);
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, content.stream);
		intent.putExtra(Intent.EXTRA_SUBJECT, content.subject);
		intent.putStringArrayListExtra(Intent.EXTRA_TEXT, content.text);
		intent.putExtra(Intent.EXTRA_TITLE, content.title);
		return intent;
	}
	
	/**
	 * Overwrites the current content's fields from the intent; fields read with Intent's own
	 * getters become null when the extra is absent.
	 */
	public MailIntentBuilder readFromIntent(Intent intent) {
		if (null != intent) {
			// The arrays go through IntentExtras.getIntentExtra with the expected class; the lists
			// and strings use Intent's typed getters.
			content.bcc = IntentExtras.getIntentExtra(intent, Intent.EXTRA_BCC, String[].class);
			content.cc = IntentExtras.getIntentExtra(intent, Intent.EXTRA_CC, String[].class);
			content.email = IntentExtras.getIntentExtra(intent, Intent.EXTRA_EMAIL, String[].class);
			content.htmlText = intent.getStringArrayListExtra(Intent.EXTRA_HTML_TEXT);
			content.stream = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
			content.subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
			content.text = intent.getStringArrayListExtra(Intent.EXTRA_TEXT);
			content.title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
		}
		return this;
	}
	
	public MailContent getContent() {
		return content;
	}
	
	public MailIntentBuilder setBcc(String[] bcc) {
		content.bcc = bcc;
		return this;
	}
	
	public MailIntentBuilder setCc(String[] cc) {
		content.cc = cc;
		return this;
	}
	
	public MailIntentBuilder setEmail(String[] email) {
		content.email = email;
		return this;
	}
	
	public MailIntentBuilder setHtmlText(ArrayList<String> htmlText) {
		content.htmlText = htmlText;
		return this;
	}
	
	public MailIntentBuilder setStream(ArrayList<Uri> stream) {
		content.stream = stream;
		return this;
	}
	
	public MailIntentBuilder setSubject(String subject) {
		content.subject = subject;
		return this;
	}
	
	public MailIntentBuilder setText(ArrayList<String> text) {
		content.text = text;
		return this;
	}
	
	public MailIntentBuilder setTitle(CharSequence title) {
		content.title = title;
		return this;
	}
	
}
