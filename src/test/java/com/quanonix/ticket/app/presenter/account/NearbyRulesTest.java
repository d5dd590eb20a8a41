package com.quanonix.ticket.app.presenter.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeIntentBuilder;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.NearbyJobsTest;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the nearby list rests on: paging (next page on load-more, back to page 0 on refresh)
 * and distance (within 2 km of the cinema, nearest first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class NearbyRulesTest {

    static NearbyActivity restaurantsNear(String cinemaLinkId, double latitude, double longitude) {
        NearbyJobsTest.chooseCinema(cinemaLinkId, "影城", latitude, longitude);
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class,
                SelectedTypeIntentBuilder.create().setSelectedType("050000").build()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String names(NearbyPoiPresenter presenter) {
        StringBuilder names = new StringBuilder();
        for (com.quanonix.ticket.app.presenter.vModel.PoiVo poi : presenter.pois) {
            names.append(poi.getPoiName()).append(' ').append(poi.getDistance()).append('|');
        }
        return names.toString();
    }

    /**
     * One place a page: the list, too short to fill the screen, asks for the next page at its end
     * until there is none; a refresh starts again from page 0 without doubling the rows.
     */
    @Test
    public void loadMoreFetchesTheNextPageAndRefreshStartsAgain() {
        NearbyActivity activity = restaurantsNear("C1001", 30.258, 120.164);
        NearbyPoiPresenter presenter = activity.getPresenter();
        presenter.pageSize = 1;
        presenter.refreshListener.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("湖滨小馆 73m|西湖咖啡 294m|", names(presenter));
        assertEquals(2, presenter.pageNum);
        assertFalse(presenter.hasMore());
        CommentListView list = activity.binding.commentList;
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals("加载更多", ((TextView) footer).getText().toString());

        presenter.refreshListener.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("湖滨小馆 73m|西湖咖啡 294m|", names(presenter));
    }

    @Test
    public void onlyPlacesWithin2kmShowNearestFirst() {
        assertEquals("湖滨小馆 73m|西湖咖啡 294m|", names(restaurantsNear("C1001", 30.258, 120.164).getPresenter()));
        assertEquals("运河面馆 59m|", names(restaurantsNear("C1002", 30.312, 120.146).getPresenter()));
    }
}
