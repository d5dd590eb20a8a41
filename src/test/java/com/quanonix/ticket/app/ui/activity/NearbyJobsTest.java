/*
 * Drives the nearby-places list and a place's detail page under Robolectric against the Backend
 * data, checking what each screen shows and which activity each tap starts. The first test chooses
 * a cinema and builds NearbyActivity. It checks row order, changes a place in the back end and
 * pulls the list to reload, then follows a row, the cinema header and a type header. The second
 * test builds NearbyDetailActivity from a PoiIntentBuilder intent and checks that it copies the
 * address and dials the number. Each step calls idle so that queued main-looper work runs before
 * the screen is read.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.chooseCinema;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.pick;
import static com.quanonix.ticket.app.ui.activity.Screens.root;
import static com.quanonix.ticket.app.ui.activity.Screens.tap;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PoiIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeIntentBuilder;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Places near the chosen cinema (the "my" tab opens NearbyActivity with no type) and a place's
 * detail, over the places of the back-end stand-in's data file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class NearbyJobsTest {

    @Test
    public void placesWithin2kmOfTheCinemaByTypeWithRefreshEmptyStateAndTheCinemasDetail() {
        // The cinema is chosen before the activity is built, as is done again for C1002 below, so
        // the list loaded during setup is the one for C1001.
        chooseCinema("C1001");
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class, new Intent()).setup().get();
        idle();
        CommentListView list = activity.binding.commentList;
        String rows = texts(list);
        // Both indexOf checks must pass: the first place must be present, because a missing one
        // gives -1, and it must come before the second place.
        assertTrue(rows, rows.indexOf("湖滨小馆") >= 0 && rows.indexOf("湖滨小馆") < rows.indexOf("西湖咖啡"));
        assertFalse(rows, rows.contains("运河面馆"));

        // a pull down from the list's top reloads the places from the back end
        Backend.getInstance().getWorld().find("pois", "poiId", "POI2").put("name", "西湖茶室");
        // The three events make one drag from y 10 to y 300 over 100 ms, starting at the list's
        // top, which the list must handle as a pull to reload.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 300, 0));
        idle();
        // The reloaded text must equal the old text with only the renamed place changed, so the
        // order and the other rows stay the same.
        assertEquals(rows.replace("西湖咖啡", "西湖茶室"), texts(list));
        // Resetting restores the back end's rows so that the rename does not carry into the later
        // steps.
        Backend.reset();

        // Position getHeaderViewsCount() is the first data row after the list's headers, so the
        // first place is what gets picked.
        pick(list, list.getHeaderViewsCount());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NearbyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("湖滨小馆", PoiIntentBuilder.fromIntent(detail).poiName);

        // The cinema's name in the list header opens the cinema detail page.
        Screens.withText(activity.headerBinding.getRoot(), "星光影城(湖滨店)").performClick();
        assertEquals(CinemaDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.withText(activity.headerBinding.getRoot(), activity.getString(R.string.nearby_shopping)).performClick();
        Intent shopping = shadowOf(activity).getNextStartedActivity();
        // The shopping entry in the header passes its type code in the intent, and a
        // NearbyActivity built from that intent must list only that type.
        assertEquals("060000", SelectedTypeIntentBuilder.fromIntent(shopping).selectedType);
        NearbyActivity shops = Robolectric.buildActivity(NearbyActivity.class, shopping).setup().get();
        idle();
        String found = texts(root(shops));
        assertTrue(found, found.contains(shops.getString(R.string.nearby_shopping)) && found.contains("湖滨百货"));
        assertFalse(found, found.contains("湖滨小馆"));

        // At C1002 the type "100000" finds no places, so the page must show the no_poi empty-state
        // text.
        chooseCinema("C1002");
        NearbyActivity hotels = Robolectric.buildActivity(NearbyActivity.class,
                SelectedTypeIntentBuilder.create().setSelectedType("100000").build()).setup().get();
        idle();
        assertTrue(texts(root(hotels)).contains(hotels.getString(R.string.no_poi)));
    }

    @Test
    public void aPlacesDetailCopiesTheAddressAndDialsThePhone() {
        // The intent carries every field the detail page shows; the pics array supplies the image
        // whose URL the presenter keeps as firstTag.
        Intent intent = PoiIntentBuilder.create().setTitle("详情").setPoiName("湖滨小馆").setAddress("湖滨路 12 号")
                .setTel("0571-87000001").setDistance("60m").setPics(new String[]{"http://img/p1.jpg"}).build();
        NearbyDetailActivity activity = Robolectric.buildActivity(NearbyDetailActivity.class, intent).setup().get();
        idle();
        String screen = texts(root(activity));
        // The trailing bar anchors each value's end in the text that texts returns, so only the
        // whole value matches.
        assertTrue(screen, screen.contains("湖滨小馆|") && screen.contains("60m|") && screen.contains("0571-87000001|"));
        assertEquals("http://img/p1.jpg", activity.getPresenter().firstTag);

        // Tapping the address opens a dialog; its copy option must put the address on the
        // clipboard and show the copied toast.
        tap(activity, "湖滨路 12 号");
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.nearby_copy_addr)).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("湖滨路 12 号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.nearby_copied), ShadowToast.getTextOfLatestToast());

        // Tapping the phone number starts ACTION_DIAL rather than a call, with a tel: URI holding
        // the number exactly as given.
        tap(activity, "0571-87000001");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87000001", dial.getDataString());
    }
}
