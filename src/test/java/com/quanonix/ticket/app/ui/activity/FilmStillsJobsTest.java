/*
 * Opens the stills grid with three image URLs and a title in its intent, taps the second cell, and
 * follows the started intent into the pager activity. It checks that the pager starts at the
 * tapped position and that the header title follows the current page, counting from 1.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.quanonix.ticket.app.base.TicketApplication;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A film's stills: the images handed in shown in a grid; a tap opens the pager at that image, whose
 * header counts the page shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class FilmStillsJobsTest {

    @Test
    public void stillsInAGridOpenThePagerAtTheTappedImage() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://m.starlight.example/img/s1.jpg",
                "http://m.starlight.example/img/s2.jpg", "http://m.starlight.example/img/s3.jpg"));
        Intent intent = new Intent(TicketApplication.getContext(), NineGirdActivity.class)
                .putStringArrayListExtra("images", images).putExtra("title", "剧照");
        // setup() runs the grid activity through resume, so its adapter holds all three images
        // when it is read.
        NineGirdActivity grid = Robolectric.buildActivity(NineGirdActivity.class, intent).setup().get();
        idle();
        GridView stills = grid.binding.gridView;
        assertEquals(3, stills.getAdapter().getCount());

        // Position 1 is the second image. The started intent carries it as "position", and the
        // pager shows it with the title "2/3" because the title counts pages from 1.
        stills.performItemClick(stills.getAdapter().getView(1, null, stills), 1, 1);
        Intent pager = shadowOf(grid).getNextStartedActivity();
        assertEquals(PagerImageActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("position", -1));

        PagerImageActivity pages = Robolectric.buildActivity(PagerImageActivity.class, pager).setup().get();
        idle();
        assertEquals(1, pages.binding.viewPager.getCurrentItem());
        assertEquals("2/3", pages.binding.getTitle());

        // a page change reaches onStillPageChange through the binder's listener
        pages.binding.viewPager.setCurrentItem(2);
        // idle() lets the page-change callback run before the title is read.
        idle();
        assertEquals("3/3", pages.binding.getTitle());
    }
}
