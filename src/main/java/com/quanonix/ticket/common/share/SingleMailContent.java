/*
 * Holds the fields of a single-attachment mail share, each tagged with the standard Intent extra
 * key it maps to. Text, HTML text and the stream are single values, matching the ACTION_SEND
 * intent that SingleMailIntentBuilder writes.
 */
package com.quanonix.ticket.common.share;

import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.annotation.AutoInject;
import com.quanonix.ticket.annotation.FieldKey;

/**
 * Description: 单一的邮箱分享
 */
@AutoInject
public class SingleMailContent extends ShareContent {

    @FieldKey(value = Intent.EXTRA_BCC)
    public String[] bcc;

    @FieldKey(value = Intent.EXTRA_CC)
    public String[] cc;

    @FieldKey(value = Intent.EXTRA_EMAIL)
    public String[] email;

    @FieldKey(value = Intent.EXTRA_HTML_TEXT)
    public String htmlText;

    /**
     * One attachment URI, written as a Parcelable extra.
     */
    @FieldKey(value = Intent.EXTRA_STREAM)
    public Uri stream;

    @FieldKey(value = Intent.EXTRA_SUBJECT)
    public String subject;

    @FieldKey(value = Intent.EXTRA_TEXT)
    public String text;

    @FieldKey(value = Intent.EXTRA_TITLE)
    public CharSequence title;
}
