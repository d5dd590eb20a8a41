/*
 * Checks the two-text header binding. A title and an ActivityCallbacks are set by BR id on a
 * header inflated without a parent, and the main looper is idled so the pending bindings run.
 * Afterwards the second child shows the title, the first shows the close string, and clicking the
 * first child calls onStop on the callbacks.
 */
package com.quanonix.ticket.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.lifecycle.DefaultActivityCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The two-text header (include_mvvm_header_two_text) bound by TwoTextHeaderBinding: variables set
 * by BR id reach the views when the main looper runs the posted rebind, and a click on the close
 * text reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TwoTextHeaderBindingTest {

    @Test
    public void showsTitleAndCallsListenerOnClose() {
        // A one-element array lets the anonymous callbacks record the click.
        final boolean[] stopped = new boolean[1];
        TwoTextHeaderBinding binding = TwoTextHeaderBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // 64 and 156 are the generated BR ids of the title and callbacks variables, tied to the BR
        // class this binding was generated with.
        binding.setVariable(64, "Select coupon");
        binding.setVariable(156, new DefaultActivityCallbacks() {
            @Override
            public void onStop() {
                stopped[0] = true;
            }
        });
        // Running the main looper applies the values set above before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) binding.getRoot();
        // Child order matters here: the close text is first and the title second.
        TextView close = (TextView) root.getChildAt(0);
        assertEquals("Select coupon", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.quanonix.ticket.R.string.close), close.getText().toString());

        close.performClick();
        // The click is handled synchronously, so stopped is already true right after performClick.
        assertTrue(stopped[0]);
    }
}
