/*
 * Drives the film comment screens through Robolectric against the Backend's world tables. Each
 * test resets the Backend and signs in, then opens an activity with an intent built the way the
 * app builds it. It then taps views or calls handlers, drains the main looper with idle(), and
 * checks both the shown rows and the stored JSON rows. The helpers read list rows by their text,
 * lay the window out at a fixed size so list children exist, and seed extra comments by cloning an
 * existing one. The reply tests chain activities by taking the next started intent from the
 * previous activity's shadow.
 */
package com.quanonix.ticket.app.ui.activity;

import static com.quanonix.ticket.app.ui.activity.Screens.first;
import static com.quanonix.ticket.app.ui.activity.Screens.idle;
import static com.quanonix.ticket.app.ui.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.GrowthIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.extras.FilmCommentExtra;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * A film's comments, liking one once, writing one, the films waiting for my comment, the replies
 * under a comment and the feedback form, signed in as the back-end stand-in's 13800000001 (U1001),
 * whose ticket for F002 waits for a comment. F001 has comment CM3 (by U1002) with the replies CM5
 * (U1001's) and CM6 (U1002's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TicketApplication.class)
public class FilmCommentJobsTest {

    /**
     * Resetting, logging out and signing in again gives every test the same seeded tables and one
     * signed-in user. A session or edits left from an earlier test would change like counts and
     * which comments count as the user's own.
     */
    @Before
    public void signIn() {
        Backend.reset();
        LoginManager.getInstance().logout();
        Screens.signIn("13800000001", "star123456");
    }

    /**
     * Measures and lays out the decor view at exactly 1080x1920 so that a ListView creates its
     * child views; row() reads getChildAt and would find nothing without this pass. idle() then
     * runs anything the layout posted.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The rows' texts of a list, each row's visible texts joined by '|', rows by ';'. */
    static String rows(ListView list) {
        // Only comment and film items add text, so a footer item adds nothing; an empty list gives
        // the empty string, which the to-comment test expects once its only film leaves.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof FilmCommentVo) {
                out.append(((FilmCommentVo) item).getContent()).append(';');
            } else if (item instanceof FilmSimpleVo) {
                out.append(((FilmSimpleVo) item).getFilmName()).append(';');
            }
        }
        return out.toString();
    }

    /**
     * Builds the same extra the app uses to open a film's comments, from a FilmSimpleMo that
     * carries only an id and a name. setup() takes the activity to resumed, and the idle and
     * layout afterwards let the first page load and the rows be created before a test reads them.
     */
    static FilmCommentActivity openFilmComments(String filmId, String filmName) {
        FilmSimpleMo mo = new FilmSimpleMo();
        mo.filmId = filmId;
        mo.filmName = filmName;
        Intent intent = FilmCommentExtra.create().setFilm(new FilmSimpleVo(mo)).build()
                .setClass(TicketApplication.getContext(), FilmCommentActivity.class);
        FilmCommentActivity activity = Robolectric.buildActivity(FilmCommentActivity.class, intent).setup().get();
        idle();
        layout(activity);
        return activity;
    }

    /**
     * Looks the stored comment row up by its id; the reply test expects null once a reply is
     * deleted.
     */
    static JSONObject comment(String commentId) {
        return Backend.getInstance().getWorld().find("comments", "commentId", commentId);
    }

    /** The list row showing the comment's text. */
    static View row(ListView list, String content) {
        // Walks only the laid-out children, mapping child i to adapter position
        // firstVisiblePosition + i. The comment must therefore be on screen after layout(),
        // otherwise this fails with the list's contents in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (item instanceof FilmCommentVo && content.equals(((FilmCommentVo) item).getContent())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + content + " in " + rows(list));
    }

    /** Taps the list's row of the comment. */
    static void open(ListView list, String content) {
        // Unlike row(), this searches the whole adapter and makes a fresh row view for the click,
        // so it needs no layout; performItemClick fires the list's item listener with both
        // position and id set to i.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof FilmCommentVo && content.equals(((FilmCommentVo) item).getContent())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + content + " in " + rows(list));
    }

    /** Adds n comments of U1002 under the target, as other users would have written them. */
    static void addComments(String targetType, String targetId, int n) {
        // Each copy is cloned from CM6 so it keeps that row's other fields, then gets a new id,
        // its own target, a fresh empty likedBy so no copy starts liked, and an increasing time.
        // For n = 21 the ids run CX0 to CX20 and the times run 1000 to 1020.
        for (int i = 0; i < n; i++) {
            JSONObject c = (JSONObject) comment("CM6").clone();
            c.put("commentId", "CX" + i);
            c.put("targetType", targetType);
            c.put("targetId", targetId);
            c.put("content", "评论" + i);
            c.put("likedBy", new com.alibaba.fastjson.JSONArray());
            c.put("time", 1000L + i);
            Backend.getInstance().getWorld().table("comments").add(c);
        }
    }

    @Test
    public void aFilmCommentIsLikedOnce() {
        FilmCommentActivity activity = openFilmComments("F001", "星河远航");
        // CM3's row starts at 12 likes. The like icon and the count are separate click targets,
        // and the test taps both.
        View cm3 = row(activity.binding.commentList, "画面震撼，IMAX值回票价。");
        TextView count = (TextView) cm3.findViewById(R.id.tv_like_count);
        assertEquals("12", count.getText().toString());

        cm3.findViewById(R.id.icon_like).performClick();
        idle();
        assertEquals("13", count.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.skinThemeColor, null), count.getCurrentTextColor());
        assertTrue(comment("CM3").getJSONArray("likedBy").contains("U1001"));

        // A second tap, this time on the count itself, is refused with a toast and leaves both the
        // shown count and the stored likeCount at 13.
        count.performClick();
        idle();
        assertEquals("您已赞过啦", ShadowToast.getTextOfLatestToast());
        assertEquals("13", count.getText().toString());
        assertEquals(13, comment("CM3").getIntValue("likeCount"));
    }

    @Test
    public void aFilmsCommentsComeAPageAtATimeAndOneIsWrittenFromTheHeader() {
        // 21 seeded comments plus CM3 make 22 for F001. The first page holds 20 and shows the
        // footer; the second holds the remaining 2, and because that page is short it hides the
        // footer: 20 + 2 = 22.
        addComments("FILM", "F001", 21);
        FilmCommentActivity activity = openFilmComments("F001", "星河远航");
        ListView list = activity.binding.commentList;
        assertEquals(20, activity.comments.size());
        assertTrue(loadMoreShown(list));
        // the footer asks for the next, short page: the last one
        footer(list).performClick();
        idle();
        assertEquals(22, activity.comments.size());
        assertFalse(loadMoreShown(list));

        // The title bar's right button opens a dialog with an edit box, and
        // MemberCardJobsTest.confirm() presses its confirm. The stored row is then found by its
        // text to check its target and author.
        activity.findViewById(R.id.title_right_button).performClick();
        idle();
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("特效满分");
        MemberCardJobsTest.confirm();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JSONObject mine = Backend.getInstance().getWorld().where("comments", "content", "特效满分").get(0);
        assertEquals("F001", mine.getString("targetId"));
        assertEquals("U1001", mine.getString("userId"));
    }

    /** The list's footer, its last item: 加载更多. */
    static View footer(ListView list) {
        // Takes the adapter's last position, so it relies on the footer being the final item; a
        // fresh view from getView reflects the footer's current visibility.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    static boolean loadMoreShown(ListView list) {
        return footer(list).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aFilmWaitingForMyCommentIsCommentedAndLeavesTheList() {
        // The growth value 10 passed in the intent shows on each row as "+10成长值"; the seeded
        // ticket for F002 is the only film waiting.
        Intent intent = GrowthIntentBuilder.create().setGrowthValue("10").build()
                .setClass(TicketApplication.getContext(), ToCommentFilmsActivity.class);
        ActivityController<ToCommentFilmsActivity> controller = Robolectric.buildActivity(ToCommentFilmsActivity.class, intent).setup();
        idle();
        ToCommentFilmsActivity films = controller.get();
        ListView list = films.binding.listView;
        assertEquals("欢乐一家人;", rows(list));
        View row = list.getAdapter().getView(0, null, list);
        idle();
        assertTrue(texts(row).contains("+10成长值"));

        // Clicking the row starts FilmCommentActivity; the test builds it from that intent and
        // calls onConfirm directly rather than going through the dialog.
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(films).getNextStartedActivity();
        assertEquals(FilmCommentActivity.class.getName(), next.getComponent().getClassName());
        FilmCommentActivity comments = Robolectric.buildActivity(FilmCommentActivity.class, next).setup().get();
        idle();
        comments.onConfirm("笑到停不下来");
        idle();
        JSONObject mine = Backend.getInstance().getWorld().where("comments", "content", "笑到停不下来").get(0);
        assertEquals("F002", mine.getString("targetId"));
        assertEquals("FILM", mine.getString("targetType"));
        assertEquals("笑到停不下来;", rows(comments.binding.commentList));

        // back on the list, it is read again
        controller.pause().resume();
        idle();
        assertEquals("", rows(list));
    }

    @Test
    public void repliesArePostedLikedOnceAndOnlyOnesOwnAreDeleted() {
        FilmCommentActivity film = openFilmComments("F001", "星河远航");
        ListView comments = film.binding.commentList;
        // Tapping CM3 starts CommentReplyActivity. Its list shows the comment itself first, then
        // its replies CM5 and CM6 in that order.
        open(comments, "画面震撼，IMAX值回票价。");
        Intent next = shadowOf(film).getNextStartedActivity();
        assertEquals(CommentReplyActivity.class.getName(), next.getComponent().getClassName());
        CommentReplyActivity replies = Robolectric.buildActivity(CommentReplyActivity.class, next).setup().get();
        idle();
        layout(replies);
        ListView list = replies.binding.commentList;
        assertEquals("画面震撼，IMAX值回票价。;同感！;下周再去一次;", rows(list));

        // an empty reply is refused; a reply is sent, the box cleared and the list read again
        replies.binding.submitButton.performClick();
        idle();
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        replies.binding.commentInput.setText("我也想看");
        replies.binding.submitButton.performClick();
        idle();
        layout(replies);
        assertEquals("", replies.binding.commentInput.getText().toString());
        assertEquals("画面震撼，IMAX值回票价。;同感！;下周再去一次;我也想看;", rows(list));

        // a reply is liked once
        ViewGroup cm6 = (ViewGroup) row(list, "下周再去一次");
        // Child 4 of a reply row is taken as its like count and child 5 as its delete control, so
        // these indexes follow the row layout's child order. The row is looked up again after each
        // click because the list rebuilds its rows.
        cm6.getChildAt(4).performClick();
        idle();
        assertEquals("2", ((TextView) ((ViewGroup) row(list, "下周再去一次")).getChildAt(4)).getText().toString());
        assertEquals(2, comment("CM6").getIntValue("likeCount"));
        ((ViewGroup) row(list, "下周再去一次")).getChildAt(4).performClick();
        idle();
        assertEquals("您已赞过啦", ShadowToast.getTextOfLatestToast());
        assertEquals(2, comment("CM6").getIntValue("likeCount"));

        // only one's own reply offers delete; deleting asks first, then removes its row
        assertEquals(View.GONE, ((ViewGroup) row(list, "下周再去一次")).getChildAt(5).getVisibility());
        View delete = ((ViewGroup) row(list, "同感！")).getChildAt(5);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();
        MemberCardJobsTest.confirm();
        layout(replies);
        assertEquals("画面震撼，IMAX值回票价。;下周再去一次;我也想看;", rows(list));
        assertNull(comment("CM5"));

        // Back hands the comment back
        View back = ((ViewGroup) ((ViewGroup) replies.binding.getRoot()).getChildAt(0)).getChildAt(0);
        back.performClick();
        idle();
        assertTrue(replies.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(replies).getResultCode());
        assertEquals("CM3", ((FilmCommentVo) shadowOf(replies).getResultIntent().getSerializableExtra("filmComment")).getCommentId());
    }

    @Test
    public void repliesComeFiveAPageUntilAShortPage() {
        // Four seeded replies plus CM5 and CM6 make six replies under CM3. The first page holds
        // the comment and five replies, 6 items; the second page holds the one reply left, which
        // is short and hides the footer: 6 + 1 = 7.
        addComments("FILM_COMMENT", "CM3", 4);
        FilmCommentActivity film = openFilmComments("F001", "星河远航");
        open(film.binding.commentList, "画面震撼，IMAX值回票价。");
        CommentReplyActivity replies = Robolectric.buildActivity(CommentReplyActivity.class,
                shadowOf(film).getNextStartedActivity()).setup().get();
        idle();
        ListView list = replies.binding.commentList;
        // the comment and a full first page of five replies
        assertEquals(6, replies.getPresenter().comments.size());
        assertTrue(loadMoreShown(list));
        footer(list).performClick();
        idle();
        assertEquals(7, replies.getPresenter().comments.size());
        assertFalse(loadMoreShown(list));
    }

    @Test
    public void feedbackOfFiveTo800CharactersIsSentAndTheSuccessPageShows() {
        ProblemFeedbackActivity activity = Robolectric.buildActivity(ProblemFeedbackActivity.class,
                new Intent(TicketApplication.getContext(), ProblemFeedbackActivity.class)).setup().get();
        idle();
        // The first EditText and the first Button found under the root are taken as the content
        // box and the send button.
        EditText content = first(activity.binding.getRoot(), EditText.class);
        Button submit = first(activity.binding.getRoot(), Button.class);

        // "太短了" has 3 characters and the 801-character text is one over the limit. Both get the
        // same toast and leave the feedbacks table empty.
        content.setText("太短了");
        submit.performClick();
        idle();
        assertEquals("字数超过限制!\n反馈内容为5到800个字", ShadowToast.getTextOfLatestToast());
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 801; i++) {
            tooLong.append('字');
        }
        content.setText(tooLong);
        submit.performClick();
        idle();
        assertEquals("字数超过限制!\n反馈内容为5到800个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.getInstance().getWorld().table("feedbacks").size());

        // The accepted text has spaces at both ends, and the stored content is trimmed. The
        // activity then starts the success page and finishes.
        content.setText("  选座页面偶尔卡顿  ");
        submit.performClick();
        idle();
        JSONObject feedback = Backend.getInstance().getWorld().table("feedbacks").getJSONObject(0);
        assertEquals("选座页面偶尔卡顿", feedback.getString("content"));
        assertEquals("U1001", feedback.getString("userId"));
        assertTrue(activity.isFinishing());
        assertEquals(ProblemCommitSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
