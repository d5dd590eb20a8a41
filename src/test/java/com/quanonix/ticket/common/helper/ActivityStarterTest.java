/*
 * Checks ActivityStarter's two ways of opening a screen from a plain activity under Robolectric:
 * startActivity with an IntentBuilder, and startForResult with no intent. Each test reads the
 * intent Robolectric recorded on the activity. It checks that the intent names TargetActivity by
 * class name and carries either the builder's extras or the request code.
 */
package com.quanonix.ticket.common.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStarterTest {

    /**
     * An empty activity used only as the class to open; it is never launched, only named in the
     * recorded intent.
     */
    public static class TargetActivity extends Activity {
    }

    @Test
    public void startsTheNamedClassWithTheBuiltExtras() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentBuilder builder = new IntentBuilder() {
            @Override
            public Intent build() {
                // The extras come from build(), so the started intent must carry this growthValue.
                return new Intent().putExtra("growthValue", "12");
            }
        };

        ActivityStarter.startActivity(builder, activity, TargetActivity.class, null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The component is filled in from the class passed to startActivity, not from the
        // builder's intent.
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("growthValue"));
    }

    @Test
    public void startsForResultWithoutAnIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The cast picks the Intent overload; with a null intent a component for TargetActivity
        // must still be set, and 7 must come back as the request code.
        ActivityStarter.startForResult((Intent) null, activity, TargetActivity.class, null, 7);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TargetActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
    }
}
