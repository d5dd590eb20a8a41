package com.quanonix.ticket.app.presenter.account;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.SelectedTypeIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.PoiVo;
import com.quanonix.ticket.app.ui.activity.NearbyActivity;
import com.quanonix.ticket.app.ui.activity.Screens;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the nearby list rests on: paging (next page on load-more, back to page 0 on refresh),
 * the places nearest first with their distance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class NearbyRulesTest {

    static String names(NearbyPoiPresenter presenter) {
        StringBuilder names = new StringBuilder();
        for (PoiVo poi : presenter.pois) {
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
        Screens.chooseCinema("C1001");
        NearbyActivity activity = Robolectric.buildActivity(NearbyActivity.class,
                SelectedTypeIntentBuilder.create().setSelectedType("050000").build()).setup().get();
        idle();
        NearbyPoiPresenter presenter = activity.getPresenter();
        presenter.pageSize = 1;
        presenter.refreshListener.onRefresh();
        idle();
        assertEquals("湖滨小馆 73m|西湖咖啡 294m|", names(presenter));
        assertEquals(2, presenter.pageNum);
        assertFalse(presenter.hasMore());
        CommentListView list = activity.binding.commentList;
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals(View.GONE, footer.getVisibility());
        assertEquals("加载更多", ((TextView) footer).getText().toString());

        presenter.refreshListener.onRefresh();
        idle();
        assertEquals("湖滨小馆 73m|西湖咖啡 294m|", names(presenter));
    }
}
