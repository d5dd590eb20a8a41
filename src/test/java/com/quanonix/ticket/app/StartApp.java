/*
 * Starts the application under Robolectric, builds either the launcher activity or the one named
 * by the start system property, and prints an indented outline of what its content view shows. The
 * start method runs the activity through its setup and lets the main looper run dry. It then hands
 * the content view to print, which walks the tree depth-first into one StringBuilder that is
 * written out once at the end.
 */
package com.quanonix.ticket.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start command (README "Start the app"): TicketApplication, then the launcher activity (or the
 * activity named by -Dstart=Name), and prints what the screen shows. Not a test: its name keeps it
 * out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start", "");
        // An empty property means NewMainActivity. A name containing a dot is used as a full class
        // name; any other is looked up in the activity package, so -Dstart=SeatActivity loads
        // com.quanonix.ticket.app.ui.activity.SeatActivity.
        Class<? extends Activity> cls = name.isEmpty() ? NewMainActivity.class
                : Class.forName(name.contains(".") ? name : "com.quanonix.ticket.app.ui.activity." + name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so views they fill in are printed
        // too.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder(cls.getName()).append('\n');
        print(activity.findViewById(android.R.id.content), 1, out);
        System.out.print(out);
    }

    /** Each visible view with an id or a text: id name and text, indented by depth. */
    static void print(View view, int depth, StringBuilder out) {
        // A view that isn't visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                // An id with no resource entry is printed as # and its hex value, 42 giving #2a.
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        boolean shown = !id.isEmpty() || (text != null && text.length() > 0);
        if (shown) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (!id.isEmpty()) {
                out.append(" @").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A printed view indents its children one step; a view with neither id nor text is
                // left out and its children stay at its depth.
                print(group.getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }
}
