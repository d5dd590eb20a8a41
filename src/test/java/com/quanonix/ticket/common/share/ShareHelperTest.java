/*
 * Checks that ShareHelper wraps a send intent in the system chooser and starts it for a result
 * with SHARE_REQUEST_CODE. The first share builds single-text content with SingleMailIntentBuilder
 * and checks the chooser's title and the inner ACTION_SEND intent's type and text. The second
 * passes a list through MailIntentBuilder with a null title and checks that it becomes
 * ACTION_SEND_MULTIPLE carrying the list.
 */
package com.quanonix.ticket.common.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.app.base.TicketApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * Sharing through the system chooser, as the web page's share action does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class ShareHelperTest {

    @Test
    public void aLinkOrSeveralTextsGoToTheChooserForAResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Text, HTML text and title are all set on the builder, but only the text is read back,
        // through fromIntent.
        ShareHelper.share(SingleMailIntentBuilder.create().setText("http://m.example/a.html")
                .setHtmlText("http://m.example/a.html").setTitle("活动").getContent(), "分享活动", "text/*", activity);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShareHelper.SHARE_REQUEST_CODE, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals("分享活动", chooser.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser carries the actual send intent as its EXTRA_INTENT parcelable.
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The type passed to share is set on the inner intent, not on the chooser.
        assertEquals("text/*", send.getType());
        assertEquals("http://m.example/a.html", SingleMailIntentBuilder.fromIntent(send).text);

        ArrayList<String> texts = new ArrayList<>();
        texts.add("第一段");
        texts.add("第二段");
        // A null chooser title does not stop the share from starting.
        ShareHelper.share(MailIntentBuilder.create().setText(texts).getContent(), null, "text/plain", activity);
        Intent several = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        // Several texts travel as a string ArrayList under EXTRA_TEXT, in the order given.
        assertEquals(texts, several.getStringArrayListExtra(Intent.EXTRA_TEXT));
    }
}
