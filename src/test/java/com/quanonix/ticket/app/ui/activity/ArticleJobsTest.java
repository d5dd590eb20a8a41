/*
 * Opens the article list and the article detail screen under Robolectric, against a Backend world
 * that is reset before each test. It drives them with clicks and scrolling, then checks presenter
 * state, toasts and backend rows. Static helpers open a detail screen by article id, lay a list
 * out so it creates child rows, scroll a list until its last row shows, and collect the comment
 * row bindings. Paging, posting, liking, refusal of an empty comment and retry after a failed load
 * each get one test.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.common.preference.PreferenceUtil;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;
import com.quanonix.ticket.databinding.FailRefreshBinding;
import com.quanonix.ticket.databinding.HeaderCommonMvvm2Binding;
import com.quanonix.ticket.databinding.ListitemCommentMvvmBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The article list (NewArticleListActivity) and an article with its comments
 * (NewArticleDetailActivity), opened with the extras their callers pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class ArticleJobsTest {

    /**
     * Every test starts from the same backend data with the selected city preference set. The list
     * test shows that only articles whose cityCode matches this preference are listed.
     */
    @Before
    public void setUp() {
        Backend.reset();
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), "selectCityCode", "330100");
    }

    /**
     * Builds the intent through ArticleIntentBuilder, points it at the detail activity, and idles
     * the main looper so loading has finished before the test reads anything.
     */
    static NewArticleDetailActivity openArticle(String articleId) {
        Intent intent = ArticleIntentBuilder.create().setArticleId(articleId).build()
                .setClass(RuntimeEnvironment.getApplication(), NewArticleDetailActivity.class);
        NewArticleDetailActivity activity = Robolectric.buildActivity(NewArticleDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Lays the list out on a phone-sized screen, as a frame would. */
    static void layout(View view) {
        // Measures and lays the view out at exactly 480 by 800. Without a size, a ListView lays
        // out no rows, so getChildCount and getLastVisiblePosition would have nothing to report.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        idle();
    }

    /** Scrolls the list down to its last row, as a finger would. */
    static void scrollToEnd(ListView list) {
        layout(list);
        // Scrolls 400 pixels at a time until the last adapter row is visible, stopping after 50
        // steps at most. The paging test shows that reaching the end makes the screen load the
        // next page.
        for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(400);
        }
        idle();
    }

    /** The comment rows the list shows, in order. */
    static List<ListitemCommentMvvmBinding> rows(ListView list) {
        layout(list);
        List<ListitemCommentMvvmBinding> rows = new ArrayList<>();
        // Only rows that are laid out at the moment are child views, so this returns the visible
        // comment rows, not every comment.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof ListitemCommentMvvmBinding) {
                rows.add((ListitemCommentMvvmBinding) binding);
            }
        }
        return rows;
    }

    static int commentCount(NewArticleDetailActivity activity) {
        return activity.presenter.getComments().size();
    }

    @Test
    public void articleListShowsTheCityArticlesRefreshesAndGoesBack() {
        NewArticleListActivity activity = Robolectric.buildActivity(NewArticleListActivity.class).setup().get();
        idle();
        ActivityNewArticleListBinding binding = activity.binding;
        // Four seeded articles match the city. Moving the first one to another city and tapping
        // the row at adapter position 0, which reloads the list, leaves three.
        assertEquals(4, activity.getPresenter().items.size());
        assertEquals("《星河远航》幕后：一艘飞船的诞生", activity.getPresenter().items.get(0).getTitle());

        Backend.getInstance().getWorld().table("articles").getJSONObject(0).put("cityCode", "310100");
        View refreshRow = binding.commentListView.getAdapter().getView(0, null, binding.commentListView);
        assertEquals(View.VISIBLE, refreshRow.getVisibility());
        refreshRow.performClick();
        idle();
        assertEquals(3, activity.getPresenter().items.size());

        // The header is the first child of the root layout, and its left icon finishes the screen.
        HeaderCommonMvvm2Binding header = DataBindingUtil.getBinding(((ViewGroup) binding.getRoot()).getChildAt(0));
        header.leftIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void articleShowsItsCoverTextAndCommentsAndTakesAComment() {
        signIn("13800000001", "star123456");
        NewArticleDetailActivity activity = openArticle("A1");
        ViewGroup header = (ViewGroup) activity.headerBinding.getRoot();
        // In the header, child 1 holds the title and child 2 the body text.
        assertEquals("《星河远航》幕后：一艘飞船的诞生", ((TextView) header.getChildAt(1)).getText().toString());
        assertTrue(((TextView) header.getChildAt(2)).getText().toString().startsWith("美术团队"));
        assertEquals(2, commentCount(activity));

        // A signed-in user's comment is posted, the count goes from 2 to 3, and the input is
        // cleared.
        activity.binding.commentInput.setText("好看");
        activity.binding.sendButton.performClick();
        idle();
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, commentCount(activity));
        assertEquals("", activity.binding.commentInput.getText().toString());
    }

    @Test
    public void commentsComeTwentyAPageAndTheNextWhenScrolledToTheEnd() {
        // A1 starts with 2 comments, so adding 43 makes 45. The first load brings 20, each scroll
        // to the end brings the next page (40, then the last 5), and a further scroll adds
        // nothing.
        FilmCommentJobsTest.addComments("ARTICLE", "A1", 43);
        NewArticleDetailActivity activity = openArticle("A1");
        assertEquals(20, commentCount(activity));

        ListView list = activity.binding.commentList;
        scrollToEnd(list);
        assertEquals(40, commentCount(activity));
        scrollToEnd(list);
        assertEquals(45, commentCount(activity));
        scrollToEnd(list);
        assertEquals(45, commentCount(activity));
    }

    @Test
    public void emptyCommentIsRefusedAndACommentIsLikedOnce() {
        signIn("13800000001", "star123456");
        NewArticleDetailActivity activity = openArticle("A1");
        // Sending with an empty input shows the refusal toast and writes no comment row to the
        // backend.
        activity.binding.sendButton.performClick();
        idle();
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Backend.getInstance().getWorld().where("comments", "targetId", "A1").size());

        // The like count is the fifth child of the second visible row, which the test expects to
        // be comment CM2. A second tap shows the already-liked toast and leaves the count one
        // above where it started, and the backend records a single liker.
        ListitemCommentMvvmBinding row = rows(activity.binding.commentList).get(1);
        TextView like = (TextView) ((ViewGroup) row.getRoot()).getChildAt(4);
        String before = like.getText().toString();
        like.performClick();
        idle();
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), like.getText().toString());
        like.performClick();
        idle();
        assertEquals("您已赞过啦", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(Integer.parseInt(before) + 1), like.getText().toString());
        JSONObject liked = Backend.getInstance().getWorld().find("comments", "commentId", "CM2");
        assertEquals(1, liked.getJSONArray("likedBy").size());
    }

    @Test
    public void failedLoadIsRetriedAndTheHeaderCloses() {
        // Removing the second article from the table makes the load of A2 fail and shows the retry
        // view, which is the root's second child. Putting the article back and tapping the retry
        // view's action button loads the article and hides that view.
        JSONArray articles = Backend.getInstance().getWorld().table("articles");
        JSONObject article = articles.getJSONObject(1);
        articles.remove(article);
        NewArticleDetailActivity activity = openArticle("A2");
        FailRefreshBinding fail = DataBindingUtil.getBinding(((ViewGroup) activity.binding.getRoot()).getChildAt(1));
        assertEquals(View.VISIBLE, fail.getRoot().getVisibility());

        articles.add(article);
        fail.actionButton.performClick();
        idle();
        assertEquals(View.GONE, fail.getRoot().getVisibility());
        assertEquals("湖滨店IMAX厅全新升级", activity.presenter.getArticleInfo().getTitle());

        HeaderCommonMvvm2Binding header = DataBindingUtil.getBinding(((ViewGroup) activity.binding.getRoot()).getChildAt(0));
        header.leftIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
