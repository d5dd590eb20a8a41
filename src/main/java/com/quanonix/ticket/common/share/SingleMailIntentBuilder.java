/*
 * Converts a SingleMailContent to and from an Intent whose extras use the standard Intent keys,
 * for a mail share with at most one attachment. The setters, setContent and readFromIntent return
 * this and write into the single content object that build() reads. For example,
 * create().setSubject(s).setStream(uri).build() yields an intent carrying those two values, with
 * null under the other six keys. ShareHelper later adds ACTION_SEND and the MIME type, which
 * build() does not set.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.helper.IntentExtras;

/**
 * Description: 邮箱单一分享 IntentBuilder
 */

public final class SingleMailIntentBuilder implements IntentBuilder {

    /**
     * setContent replaces this with the caller's object, so setter calls afterwards modify that
     * object.
     */
    private SingleMailContent content;


    public SingleMailIntentBuilder() {
        content = new SingleMailContent();
    }

    public static SingleMailIntentBuilder create() {
        return new SingleMailIntentBuilder();
    }

    public static SingleMailContent fromIntent(Intent intent) {

        // A null intent leaves every field of the new content null.
        return new SingleMailIntentBuilder().readFromIntent(intent).getContent();
    }

    public SingleMailIntentBuilder setContent(SingleMailContent content) {
        this.content = content;

        return this;
    }

    @Override
    public Intent build() {

        // Every field is written even when null, so the intent always carries all eight keys.
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_BCC, content.bcc);
        intent.putExtra(Intent.EXTRA_CC, content.cc);
        intent.putExtra(Intent.EXTRA_EMAIL, content.email);
        intent.putExtra(Intent.EXTRA_HTML_TEXT, content.htmlText);
        // Written as a single Parcelable Uri; MailIntentBuilder writes the same key as a list
        // instead.
        intent.putExtra(Intent.EXTRA_STREAM, content.stream);
        intent.putExtra(Intent.EXTRA_SUBJECT, content.subject);
        intent.putExtra(Intent.EXTRA_TEXT, content.text);
        intent.putExtra(Intent.EXTRA_TITLE, content.title);

        return intent;
    }

    public SingleMailIntentBuilder readFromIntent(Intent intent) {

        if (null != intent) {
            // The arrays and the Uri stream go through IntentExtras.getIntentExtra with the
            // expected class; the strings use Intent's own getters.
            content.bcc = IntentExtras.getIntentExtra(intent, Intent.EXTRA_BCC, String[].class);
            content.cc = IntentExtras.getIntentExtra(intent, Intent.EXTRA_CC, String[].class);
            content.email = IntentExtras.getIntentExtra(intent, Intent.EXTRA_EMAIL, String[].class);
            // Read as one String, whereas MailIntentBuilder reads this key as a list; the two
            // builders expect different value types under the same keys.
            content.htmlText = intent.getStringExtra(Intent.EXTRA_HTML_TEXT);
            content.stream = IntentExtras.getIntentExtra(intent, Intent.EXTRA_STREAM, Uri.class);
            content.subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
            content.text = intent.getStringExtra(Intent.EXTRA_TEXT);
            content.title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        }
        return this;
    }

    public SingleMailContent getContent() {
        return content;
    }

    public SingleMailIntentBuilder setBcc(String[] bcc) {
        this.content.bcc = bcc;
        return this;
    }

    public SingleMailIntentBuilder setCc(String[] cc) {
        content.cc = cc;
        return this;
    }

    public SingleMailIntentBuilder setEmail(String[] email) {
        content.email = email;
        return this;
    }

    public SingleMailIntentBuilder setHtmlText(String htmlText) {
        content.htmlText = htmlText;
        return this;
    }

    public SingleMailIntentBuilder setStream(Uri stream) {
        content.stream = stream;
        return this;
    }

    public SingleMailIntentBuilder setSubject(String subject) {
        content.subject = subject;
        return this;
    }

    public SingleMailIntentBuilder setText(String text) {
        content.text = text;
        return this;
    }

    public SingleMailIntentBuilder setTitle(CharSequence title) {
        content.title = title;
        return this;
    }
}
