/*
 * Pages through a film's comments with GetSubCommentsRequest, PAGE_SIZE at a time. onLoadMore asks
 * for page currentPage + 1, and FilmCommentsCallback turns the reply into FilmCommentVo items for
 * addComments. addComments is the only place currentPage advances and also decides whether
 * scrolling may load more. Saving a new comment clears the list and counter and reloads from page
 * 1. Every service call carries hashCode(), which onDestroy uses to cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alipics.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.builder.FilmCommentIntentBuilder;
import com.quanonix.ticket.app.presenter.navigation.extras.FilmCommentExtra;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.FilmCommentAdapter;
import com.quanonix.ticket.app.ui.listener.CommentActionListener;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.InputDialogListener;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.helper.ActivityStarter;
import com.quanonix.ticket.common.helper.EmptyChecker;
import com.quanonix.ticket.common.helper.StringUtils;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.databinding.ActivityCommentListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片评论: the comments of the film of FilmCommentExtra, a page at a time as the list is scrolled to
 * its end; a comment opens its replies, a like counts once; the header's right action writes one.
 */
public class FilmCommentActivity extends TicketActivity<ActivityCommentListBinding>
        implements CommentActionListener, CommentListView.OnLoadMoreListener, AdapterView.OnItemClickListener,
        InputDialogListener {

    /**
     * Sent as pageSize and compared with each page's size in addComments.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Null when the extra has no film; requests then carry a null targetId and no title is set.
     */
    FilmSimpleVo film;
    /**
     * Shared with FilmCommentAdapter, so any change must be followed by notifyDataSetChanged.
     */
    List<FilmCommentVo> comments = new ArrayList<>();
    FilmCommentAdapter adapter;
    /**
     * Number of pages already added; 0 before the first reply and again after a new comment is
     * saved.
     */
    int currentPage;
    private FilmService filmService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        film = FilmCommentExtra.fromIntent(getIntent()).film;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        if (film != null) {
            binding.setTitle(film.getFilmName());
        }
        binding.setRightText(getString(R.string.write_comment));
        binding.setRightTextClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity itself is passed as the dialog's listener, so the typed text comes
                // back through onConfirm.
                DialogManager.getInstance().showBindCouponDialog(FilmCommentActivity.this, skin, FilmCommentActivity.this);
            }
        });
        adapter = new FilmCommentAdapter(this, comments);
        binding.commentList.setAdapter(adapter);
        binding.commentList.setCommentListViewListener(this);
        binding.commentList.setOnItemClickListener(this);
        // Loads page 1 right away.
        onLoadMore();
    }

    /**
     * The next page of comments.
     */
    @Override
    public void onLoadMore() {
        GetSubCommentsRequest request = new GetSubCommentsRequest();
        request.targetId = film != null ? film.getFilmId() : null;
        request.targetType = "FILM";
        // Example: with two pages shown, currentPage is 2 and page 3 is requested; a failed
        // request leaves currentPage unchanged, so the next scroll asks for page 3 again.
        request.currentPage = currentPage + 1;
        request.pageSize = PAGE_SIZE;
        filmService.getSubComments(hashCode(), request, new FilmCommentsCallback(this));
    }

    final void addComments(List<FilmCommentVo> page) {
        // Called for every successful reply, including an empty one, which then counts as a page
        // and switches loading off.
        currentPage++;
        comments.addAll(page);
        adapter.notifyDataSetChanged();
        binding.commentList.stopLoadMore();
        // a short page is the last one
        binding.commentList.setPullLoadEnable(page.size() >= PAGE_SIZE);
    }

    /**
     * The comment typed in the header's dialog is sent for the film; once saved, the list is read
     * again from its first page.
     */
    @Override
    public void onConfirm(String content) {
        // Empty input is refused with a toast and nothing is sent.
        if (StringUtils.isEmpty(content)) {
            EmptyChecker.getInstance().showToast(this, getString(R.string.please_fill_comment));
            return;
        }
        FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
        request.targetId = film != null ? film.getFilmId() : null;
        request.targetType = "FILM";
        request.content = content;
        filmService.saveSubComment(hashCode(), request, new ServiceCallback<BaseMo>() {
            @Override
            public void onSuccess(BaseMo result) {
                EmptyChecker.getInstance().showToast(FilmCommentActivity.this, getString(R.string.fill_comment_success));
                // Without this reset the reload would append page 1 after the pages already shown
                // and duplicate them.
                comments.clear();
                currentPage = 0;
                onLoadMore();
            }

            @Override
            public void onFailure(int resultCode, int returnCode, String returnMessage) {
                EmptyChecker.getInstance().showToast(FilmCommentActivity.this, returnMessage);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only items that are a FilmCommentVo open CommentReplyActivity; any other item is
        // ignored.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FilmCommentVo) {
            ActivityStarter.startActivity(FilmCommentIntentBuilder.create().setFilmComment((FilmCommentVo) item), this,
                    CommentReplyActivity.class, null);
        }
    }

    @Override
    public void onCommentLiked(FilmCommentVo comment) {
        FilmClickLikeRequest request = new FilmClickLikeRequest();
        request.targetId = comment.getCommentId();
        request.targetType = "FILM_COMMENT";
        // No callback method is overridden, so the page does not react to the result, whether it
        // succeeds or fails.
        filmService.clickLike(hashCode(), request, new ServiceCallback<BaseMo>() {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request from this page carries hashCode(), so this one call cancels all of them.
        filmService.cancel(hashCode());
    }
}
